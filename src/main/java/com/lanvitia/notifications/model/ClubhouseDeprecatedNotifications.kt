package com.lanvitia.notifications.model

/**
 * Notification channels of earlier versions that ClubhouseApplication deletes at start; accepted
 * waves moved to the AcceptedWavesV2 channel.
 */
enum class ClubhouseDeprecatedNotifications(val channelId: String) {
    ACCEPTED_WAVES("AcceptedWaves")
}
