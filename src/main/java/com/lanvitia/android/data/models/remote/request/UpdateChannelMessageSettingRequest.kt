package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Turns a room's chat on or off (ChannelRepo.updateChannelMessageSetting). */
@Serializable
data class UpdateChannelMessageSettingRequest(
    val channel: String?,
    @SerialName("is_enabled")
    val isEnabled: Boolean,
)
