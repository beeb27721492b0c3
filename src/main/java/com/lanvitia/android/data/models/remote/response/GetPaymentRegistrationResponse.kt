package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentRegistrationResponse(
    @SerialName("is_registered")
    val isRegistered: Boolean = false,
    @SerialName("registration_url")
    val registrationUrl: String? = null,
)
