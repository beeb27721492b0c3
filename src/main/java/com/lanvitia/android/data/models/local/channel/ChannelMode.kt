package com.lanvitia.android.data.models.local.channel

import app.format.ChannelModeSerializer
import kotlinx.serialization.Serializable

/**
 * Represents the type of channel: [LEGACY] or [LARGE_ROOM].
 */
@Serializable(with = ChannelModeSerializer::class)
public enum class ChannelMode(public val value: String) {
    /**
     * Each value holds a lowercase string, so renaming a constant leaves its value unchanged.
     */
    LEGACY("legacy"),
    LARGE_ROOM("large_room")
}
