/*
 * Describes a channel message announcing whether GIF reactions are enabled; it carries no user,
 * and its type is GifSettingsChanged.
 */
package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GifSettingsChangedMessage(
    val channel: String,
    @SerialName("is_gif_enabled") val isGifReactionsEnabled: Boolean
) : ChannelMessage {
    // Serialized, but left out of equals, hashCode and toString
    override val userId: Int? = null
    val action: MessageType = MessageType.GifSettingsChanged

    override val type: MessageType get() = action

    /**
     * Always returns null here, since userId is fixed to null.
     */
    fun userIdOrNull(): Int? = userId
}
