/*
 * Suspending action that asks the view model's user repository to update one user's
 * follow-notification type, and returns whatever that call returns.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType

class NotifyOptionsUpdate(
  private val viewModel: ProfileViewModel,
  private val userId: Int,
  private val type: FollowNotificationType
) {
  suspend operator fun invoke() =
    viewModel.userRepo.updateFollowNotification(userId, type)
}
