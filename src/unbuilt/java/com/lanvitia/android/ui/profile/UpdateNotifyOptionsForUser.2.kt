package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType

/**
 * Only forwards to userRepo; ProfileState is not touched here.
 */
suspend fun ProfileViewModel.updateNotifyOptionsForUser(
    userId: Int,
    notificationType: FollowNotificationType
) = userRepo.updateNotifyOptions(userId, notificationType)
