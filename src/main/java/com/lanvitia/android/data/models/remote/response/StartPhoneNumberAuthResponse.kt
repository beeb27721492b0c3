package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartPhoneNumberAuthResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("is_blocked")
    val isBlocked: Boolean = false,
    @SerialName("is_rate_limited")
    val isRateLimited: Boolean = false,
    @SerialName("is_verified")
    val isVerified: Boolean? = null,
    @SerialName("num_digits")
    val numDigits: Int = 4,
    @SerialName("error_message")
    val errorMessage: String? = null,
)
