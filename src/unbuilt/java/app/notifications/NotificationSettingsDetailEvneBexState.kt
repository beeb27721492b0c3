/*
 * Holds the state of a detail notification screen for one item: its id and an optional
 * fullEvneBex. Four enabled flags are read from fullEvneBex each time they are accessed. It can be
 * built straight from the fragment args, which supply only the id.
 */
package app.notifications

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragmentArgs
import o3.h_2

data class NotificationSettingsDetailEvneBexState(
    val evneBexId:Long,
    val fullEvneBex:FullEvneBex? = null
) : h_2 {
    /**
     * Each flag is false while fullEvneBex is null, not just when disabled.
     */
    val isMessagesEnabled:Boolean get() = fullEvneBex != null && fullEvneBex.messageNotificationsEnabled
    /**
     * The && short-circuits, so the field is only read after the null check passes.
     */
    val isRoomsAndWavesEnabled:Boolean get() = fullEvneBex != null && fullEvneBex.roomAndWaveNotificationsEnabled
    val isHouseUpdatesEnabled:Boolean get() = fullEvneBex != null && fullEvneBex.houseUpdateNotificationsEnabled
    val isPersonalizedEnabled:Boolean get() = fullEvneBex != null && fullEvneBex.personalizedNotificationsEnabled

    constructor(args: NotificationSettingsDetailEvneBexFragmentArgs) : this(args.evneBexId)
}
