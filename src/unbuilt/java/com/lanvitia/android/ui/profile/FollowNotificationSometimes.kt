/*
 * Returns a copy of the profile state with followsMe set to SOMETIMES; ToggleFollowUserRequest
 * applies it right after unfollowing a user.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import app.di2.ProfileState2

/**
 * Sets the follow notification type to "sometimes".
 */
object FollowNotificationSometimes : (ProfileState2) -> ProfileState2 {
  override fun invoke(state: ProfileState2) = state.copy(
    followsMe = FollowNotificationType.SOMETIMES
  )
}
