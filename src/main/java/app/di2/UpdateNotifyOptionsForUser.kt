/*
 * Action pairing a user id with the follow notification type to apply.
 */
package app.di2

import viewmodel.Action
import com.lanvitia.android.data.models.local.notification.FollowNotificationType

data class UpdateNotifyOptionsForUser(val userId: Int, val notificationType: FollowNotificationType): Action
