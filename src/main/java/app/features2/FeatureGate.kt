/*
 * Lists the notification groups in allowedItems and reports, through NotificationManagerCompat,
 * whether notifications are turned on for the whole app.
 */
package app.features2

import android.content.Context
import app.notifications.NotificationGroups
import androidx.core.app.NotificationManagerCompat

class FeatureGate {
    companion object {
        val allowedItems = listOf(
            NotificationGroups.ongoingRoom,
            NotificationGroups.direct,
            NotificationGroups.messages,
            NotificationGroups.updatesDefault,
            NotificationGroups.ongoingWaves,
            NotificationGroups.acceptedWavesV2
        )

        /**
         * Checks only the app-wide switch, not any single group or channel.
         */
        fun isEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
