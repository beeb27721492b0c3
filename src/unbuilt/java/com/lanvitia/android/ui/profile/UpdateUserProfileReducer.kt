/*
 * Reducer storing a loaded profile in state together with its first event and a resolved follow
 * notification type.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import following.FollowingStatus
import app.action3.HalfProfileState2 as HalfProfileState

internal class UpdateUserProfileReducer(
    private val userProfile: UserProfile
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(oldState: HalfProfileState): HalfProfileState {
        val nextEvent = userProfile.eventsInProfile?.getOrNull(0)
        // Uses the profile's type only when followingStatus isn't DEFAULT and the type is
        // non-null; otherwise it uses SOMETIMES, so a DEFAULT status always gives SOMETIMES.
        val type = userProfile.notificationType
            ?.takeIf {
                oldState.followingStatus != FollowingStatus.FollowingStatusConstants.DEFAULT
            } ?: FollowNotificationType.SOMETIMES
        return oldState.copy(
            userProfile = userProfile,
            notificationType = type,
            nextEvent = nextEvent
        )
    }
}
