package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestUsernameRequest(
    @SerialName("name")
    val name: String? = null,
    @SerialName("user_id")
    val userId: Int? = null,
)
