package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendDirectPaymentResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("payment_id")
    val paymentId: String? = null,
)
