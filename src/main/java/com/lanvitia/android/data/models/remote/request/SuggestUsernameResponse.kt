package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestUsernameResponse(
    @SerialName("usernames")
    val usernames: List<String> = emptyList(),
)
