/*
 * A fixed catalogue of notification channels, each a NotificationGroup pairing a stable channel id
 * with a title resource and a NotificationManagerCompat importance.
 */
package app.notifications

import androidx.core.app.NotificationManagerCompat
import com.lanvitia.app.R

object NotificationGroups {

    /**
     * Low importance: notifications in this channel make no sound.
     */
    val ongoingRoom =
        NotificationGroup(
            channelId = "OngoingRoom",
            title = R.string.notification_channel_ongoing_room,
            importance = NotificationManagerCompat.IMPORTANCE_LOW
        )

    /**
     * Default importance, the level updatesDefault also uses.
     */
    val direct =
        NotificationGroup(
            channelId = "Direct",
            title = R.string.notification_channel_direct,
            importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
        )

    /**
     * High importance makes sound and may show as a heads-up.
     */
    val messages =
        NotificationGroup(
            channelId = "Messages",
            title = R.string.notification_channel_messages,
            importance = NotificationManagerCompat.IMPORTANCE_HIGH
        )

    val updatesDefault =
        NotificationGroup(
            channelId = "UpdatesDefault",
            title = R.string.notification_channel_updates,
            importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
        )

    val ongoingWaves =
        NotificationGroup(
            channelId = "OngoingWaves",
            title = R.string.notification_channel_ongoing_waves,
            importance = NotificationManagerCompat.IMPORTANCE_LOW
        )

    /**
     * Android keeps a channel's importance once the channel exists, so a changed importance here
     * only applies under a new channelId.
     */
    val acceptedWavesV2 =
        NotificationGroup(
            channelId = "AcceptedWavesV2",
            title = R.string.notification_channel_accepted_waves,
            importance = NotificationManagerCompat.IMPORTANCE_MAX
        )

    /** Trill sound groups and the ringing group; the app gives them their own sound and vibration. */
    val trillPrimary =
        NotificationGroup(
            channelId = "TrillPrimary",
            title = R.string.notification_channel_trill_primary,
            importance = NotificationManagerCompat.IMPORTANCE_HIGH
        )

    /**
     * Default importance: it sounds, but sits below the primary trill channel's high level.
     */
    val trillSecondary =
        NotificationGroup(
            channelId = "TrillSecondary",
            title = R.string.notification_channel_trill_secondary,
            importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
        )

    /**
     * Maximum importance, the same level as accepted waves.
     */
    val ringing =
        NotificationGroup(
            channelId = "Ringing",
            title = R.string.notification_channel_ringing,
            importance = NotificationManagerCompat.IMPORTANCE_MAX
        )
}
