package com.lanvitia.android.data.models.local.channel

import format.ChannelAction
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
) : ChannelAction {
    // Declared in the body so they stay out of equals, hashCode and toString
    override val action: MessageType = MessageType.ChannelMessageCountUpdate
    override val userId: Int? = null
}
