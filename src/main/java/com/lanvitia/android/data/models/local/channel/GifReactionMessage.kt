/*
 * Describes a channel message reporting one user's GIF reaction, serialized with snake_case keys,
 * whose type always reads GifReaction through the action field.
 */
package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GifReactionMessage(
    @SerialName("user_id") override val userId: Int,
    val channel: String,
    @SerialName("giphy_id") val giphyId: String,
    @SerialName("display_time_s") val displayTimeSeconds: Int,
) : ChannelMessage {
    // Serialized, but left out of equals, hashCode and toString
    val action: MessageType = MessageType.GifReaction

    override val type: MessageType get() = action

    /**
     * Widens the always-present userId to Int?, the same shape GifSettingsChangedMessage returns.
     */
    fun userIdOrNull(): Int? = userId
}
