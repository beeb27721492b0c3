package evnebex.notifications

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragmentArgs

data class NotificationSettingsDetailEvneBexState(
    val evneBexId: Long,
    val fullEvneBex: FullEvneBex ?= null,
): com.airbnb.mvrx.MavericksState {
    /**
     * A missing club or missing flag counts as off, so every flag below stays false until
     * fullEvneBex is set.
     */
    val isMessagesEnabled: Boolean = fullEvneBex?.messageNotificationsEnabled == true
    val isRoomsAndWavesEnabled: Boolean = fullEvneBex?.roomAndWaveNotificationsEnabled == true
    val isHouseUpdatesEnabled: Boolean = fullEvneBex?.houseUpdateNotificationsEnabled == true
    val isLoungeUpdatesEnabled: Boolean = fullEvneBex?.loungeUpdateNotificationsEnabled == true
    val isPersonalizedEnabled: Boolean = fullEvneBex?.personalizedNotificationsEnabled == true
    val showEnableLoungeNotifications: Boolean = fullEvneBex?.shouldShowEnableLoungeNotifications == true

    /**
     * Builds state from navigation args; fullEvneBex starts null.
     */
    constructor(args: NotificationSettingsDetailEvneBexFragmentArgs): this(args.evneBexId)
}
