package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartLostAccessAuthResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("error_message")
    val errorMessage: String? = null,
    @SerialName("session_id")
    val sessionId: String? = null,
)
