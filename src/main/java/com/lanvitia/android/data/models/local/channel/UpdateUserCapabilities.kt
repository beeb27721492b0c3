package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an instance can set any subset of capabilities.
 */
@Serializable
data class UpdateUserCapabilities(
    val channel: String? = null,
    @SerialName("can_save") val canSave: Boolean? = null,
    @SerialName("can_end_room") val canEndRoom: Boolean? = null,
    @SerialName("can_disable_replay") val canDisableReplay: Boolean? = null
) : ChannelMessage {
    // Declared in the body so they are serialized but left out of equals, hashCode and toString.
    @SerialName("action") override val type: MessageType = MessageType.UpdateUserCapabilities
    /**
     * A var, so it can be assigned after construction.
     */
    override var userId: Int? = null
}
