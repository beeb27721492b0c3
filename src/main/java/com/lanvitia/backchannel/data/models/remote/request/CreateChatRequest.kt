package com.lanvitia.backchannel.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateChatRequest(
    @SerialName("user_ids") val userIds: List<Int>,
    @SerialName("source") val source: SourceLocation,
)
