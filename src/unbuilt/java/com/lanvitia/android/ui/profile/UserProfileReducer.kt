/*
 * Reducer that loads a fetched user profile into half-profile state and derives three values from
 * it: whether the guest invite can show, the first event, and the notification type.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.user.UserProfile
import following.FollowingStatus
import app.action3.HalfProfileState2 as HalfProfileState

class UserProfileReducer(private val profile: UserProfile) :
    Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        // Elvis binds tighter than &&, so a missing evneBex counts as false; the invite also needs
        // guestHasBeenInvited false and enableInviteGuestsToEvneBex true.
        val canShowGuestInvite =
            profile.evneBex?.canViewerInviteToEvneBex ?: false && !state.guestHasBeenInvited &&
                state.enableInviteGuestsToEvneBex
        // getOrNull yields null for a null or empty events list instead of throwing.
        val eventInProfile = profile.events?.getOrNull(0)
        // Falls back to SOMETIMES when the profile has no type or the following status is
        // NotFollowing; otherwise the profile's type is kept.
        val notificationType = profile.followNotificationType?.let {
            (
                if (state.followingStatus == FollowingStatus.NotFollowing) null
                else profile.followNotificationType
                )
                ?: FollowNotificationType.SOMETIMES
        } ?: FollowNotificationType.SOMETIMES
        return state.copy(
            canShowGuestInvite = canShowGuestInvite,
            userProfile = profile,
            followNotificationType = notificationType,
            eventInProfile = eventInProfile
        )
    }
}
