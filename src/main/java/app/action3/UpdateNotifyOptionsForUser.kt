/*
 * Action pairing a user ID with the chosen FollowNotificationType for that user.
 */
package app.action3

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import viewmodel.Action
data class UpdateNotifyOptionsForUser(val userId: Int, val notificationType: FollowNotificationType) : Action
