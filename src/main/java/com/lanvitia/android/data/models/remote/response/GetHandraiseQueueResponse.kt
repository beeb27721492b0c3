package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetHandraiseQueueResponse(
    @SerialName("users")
    val users: List<UserInChannel> = emptyList(),
)
