/*
 * Gives both profile view models the same notify-options call: each passes the user id and type
 * straight to userRepo.updateNotifyOptions and returns its result.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType

suspend fun HalfProfileViewModel.updateNotifyOptionsForUser(
    userId: Int,
    notifyType: FollowNotificationType
) =
    userRepo.updateNotifyOptions(userId, notifyType)

suspend fun ProfileViewModel.updateNotifyOptionsForUser(
    userId: Int,
    notificationType: FollowNotificationType
) = userRepo.updateNotifyOptions(userId, notificationType)
