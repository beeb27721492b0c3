/*
 * Lists the three ping bar modes, each with a serialValue string. Serialization goes through
 * PingBarModeSerializer instead of the default enum handling.
 */
package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.Serializable
import models.PingBarModeSerializer

@Serializable(PingBarModeSerializer::class)
enum class PingBarMode(val serialValue: String) {
    HIDE("hide_ping_bar"),
    SHOW_WITHOUT_CONTACTS ("show_ping_bar_without_contacts"),
    SHOW_WITH_CONTACTS("show_ping_bar_with_contacts"),
}
