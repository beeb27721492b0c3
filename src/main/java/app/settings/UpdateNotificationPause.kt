/*
 * An Action carrying one NotificationPause in pauseTill, compared by value.
 */
package app.settings

import com.lanvitia.android.data.models.local.notification.NotificationPause
import viewmodel.Action

data class UpdateNotificationPause(val pauseTill: NotificationPause) : Action
