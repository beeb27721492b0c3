package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTwitterProfileRequest(
    @SerialName("auth_token")
    val authToken: String?,
    @SerialName("auth_secret")
    val authSecret: String?,
    @SerialName("username")
    val username: String?,
)
