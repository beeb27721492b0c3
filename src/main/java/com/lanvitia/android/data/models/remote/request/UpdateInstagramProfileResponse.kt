package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateInstagramProfileResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("error_message")
    val errorMessage: String? = null,
)
