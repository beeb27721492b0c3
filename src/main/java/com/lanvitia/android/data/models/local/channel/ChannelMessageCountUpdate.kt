package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "jitter_ms" decodes as null through its default; "num_messages" and "channel" must be
 * present.
 */
@Serializable
data class ChannelMessageCountUpdate(
    @SerialName("num_messages")
    val numMessages: Int,
    val channel: String,
    @SerialName("jitter_ms")
    val jitterMs: Long? = null
) : ChannelMessage {
    // Declared in the body so they stay out of equals, hashCode and toString
    @SerialName("action") override val type: MessageType = MessageType.ChannelMessageCountUpdate
    override val userId: Int? = null
}
