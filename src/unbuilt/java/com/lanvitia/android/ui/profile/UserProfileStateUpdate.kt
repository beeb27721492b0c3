/*
 * Reducer that loads a fetched UserProfile into ProfileState. It copies the profile data and
 * derives the viewer-related fields and the notification preference.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.UserProfile
import following.FollowingStatus
import app.di2.ProfileState2 as ProfileState

class UserProfileStateUpdate(
    val profile: UserProfile,
    val viewModel: ProfileViewModel,
    val actions: ProfileSetupActions
) : (ProfileState) -> ProfileState {

    override fun invoke(state: ProfileState): ProfileState {
        val userId = profile.id
        val userName = profile.name
        // This is the profile's first event, or null when the list is null or empty.
        val event = profile.events?.getOrNull(0)
        val currentUserId = viewModel.userManager.currentUserId()
        val isCurrentUserProfile = profile.id == viewModel.userManager.currentUserId()

        // The profile's notificationType is kept only while the viewer follows the user. For
        // example, a set type with followingStatus NotFollowing gives SOMETIMES, and a null type
        // also gives SOMETIMES.
        val notifyOptions = profile.notificationType?.let {
            (it.takeIf { state.followingStatus != FollowingStatus.NotFollowing }
                ?: FollowNotificationType.SOMETIMES)
        } ?: FollowNotificationType.SOMETIMES

        return state.copy(
            userId = userId,
            userName = userName,
            userProfile = profile,
            profileActions = actions,
            currentUserId = currentUserId,
            isCurrentUserProfile = isCurrentUserProfile,
            joinedEvent = event,
            notifyOptions = notifyOptions
        )
    }
}
