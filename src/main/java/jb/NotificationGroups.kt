/*
 * Defines a fixed set of notification channel descriptions, each pairing a channel id with a title
 * resource and an Android importance level.
 */
package jb

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.NotificationManager.IMPORTANCE_MAX
import com.lanvitia.app.R

object NotificationGroups {
  /**
   * Low importance, which Android shows without sound.
   */
  val ongoingRoom =
    NotificationGroup("OngoingRoom", R.string.notification_channel_ongoing_room, IMPORTANCE_LOW)

  val direct =
    NotificationGroup("Direct", R.string.notification_channel_direct, IMPORTANCE_DEFAULT)

  /**
   * Ranks above direct messages, using high importance.
   */
  val messages =
    NotificationGroup("Messages", R.string.notification_channel_messages, IMPORTANCE_HIGH)

  val updatesDefault =
    NotificationGroup("UpdatesDefault", R.string.notification_channel_updates, IMPORTANCE_DEFAULT)

  val ongoingWaves =
    NotificationGroup("OngoingWaves", R.string.notification_channel_ongoing_waves, IMPORTANCE_LOW)

  /**
   * The only group at IMPORTANCE_MAX, the highest of the levels used here.
   */
  val acceptedWaves =
    NotificationGroup("AcceptedWavesV2", R.string.notification_channel_accepted_waves, IMPORTANCE_MAX)
}
