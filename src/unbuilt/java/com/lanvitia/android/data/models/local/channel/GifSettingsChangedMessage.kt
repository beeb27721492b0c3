package com.lanvitia.android.data.models.local.channel

import format.CallableDescriptor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GifSettingsChangedMessage(
    val channel: String,
    @SerialName("is_gif_enabled") val isGifReactionsEnabled: Boolean
) : CallableDescriptor {
    // Serialized, but left out of equals, hashCode and toString
    val userId: Int? = null
    /**
     * userId has no constructor parameter, so a newly built message reports no user.
     */
    val action: MessageType = MessageType.GifSettingsChanged

    override fun messageType(): MessageType = action

    override fun userIdOrNull(): Int? = userId
}
