/*
 * Integer codes for actions, kept as constants in the companion of an annotation class. The
 * annotation has source retention, so it is gone after compilation and only the constants are
 * used.
 */
package com.lanvitia.android.data.models.remote.response

@Suppress("unused")
@Retention(AnnotationRetention.SOURCE)
annotation class ActionType {
    companion object {
        const val INVALID = 0
        const val FOLLOW = 1
        const val ACCEPT = 2
        const val EXPAND = 3
        const val WAVE = 4
        /**
         * WAVED is -4, the negation of WAVE's 4. RSVPD below is -5 and does not mirror RSVP's 16.
         */
        const val WAVED = -4
        const val SHARE = 5
        const val SAVE_REPLAY = 6
        const val PLAY = 7
        const val JOIN = 8
        const val INVITE = 9
        const val REVIEW = 10
        const val SCHEDULE_EVENT = 11
        const val BACK_CHANNEL = 12
        const val PROFILE = 13
        const val EXTERNAL_URL = 14
        const val UNFOLLOW = 15
        const val RSVPD = -5
        const val RSVP = 16
        const val USER_PROFILE = 17
        const val CLUB_PROFILE = 18
        const val UNREQUEST = 19
        const val SOCIAL_CLUB_PROFILE = 20
        const val SOCIAL_CLUB_PROFILE_ADD_MEMBERS = 21
    }
}
