/*
 * Reducer that loads a fetched user profile into the screen state. It fills in the identifiers,
 * the setup actions, the first event and whether the profile belongs to the current user. The
 * notification type comes from both the profile and the following status already in the state, so
 * the result depends on that status.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import com.lanvitia.android.data.models.local.user.UserProfile
import following.FollowingStatus
import kotlin.jvm.internal.Lambda

class UserProfileState(
  private val userProfile: UserProfile,
  private val viewModel: ProfileViewModel,
  private val setupActions: ProfileSetupActions?,
) : Lambda<ProfileState2>(1),
  Function1<ProfileState2, ProfileState2> {
  override fun invoke(
    it: ProfileState2
  ): ProfileState2 {
    val clientClubId = userProfile.id
    val username = userProfile.username
    // Null when the profile has no event list, or when the list is empty.
    val topicEvent = userProfile.events?.getOrNull(0)
    val selfId = viewModel.currentUserProvider.currentUserId()
    // Uses the same provider call as selfId, so myProfile is true exactly when the profile id
    // equals the current user id.
    val myProfile = userProfile.id == viewModel.currentUserProvider.currentUserId()
    val notificationType = userProfile.followNotificationType
    // Falls back to SOMETIMES when the profile has no type or the status matches NotFollowing
    val finalNotificationType =
      if (notificationType != null) {
        (if (it.followingStatus == FollowingStatus.NotFollowing) {
          null
        } else {
          // This is the only branch where the profile's own type survives: the type must be
          // non-null and the status must be anything other than NotFollowing.
          notificationType
        }) ?: FollowNotificationType.SOMETIMES
      } else {
        FollowNotificationType.SOMETIMES
      }
    return it.copy(
      userId = clientClubId,
      username = username,
      userProfile = userProfile,
      setupActions = setupActions,
      notificationType = finalNotificationType,
      selfId = selfId,
      myProfile = myProfile,
      topicEvent = topicEvent
    )
  }
}
