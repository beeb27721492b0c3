package com.lanvitia.backchannel.data.models.remote.response

import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatRecipientsResponse(@SerialName("users") val users: List<BasicUser>)
