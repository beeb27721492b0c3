package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendDirectPaymentRequest(
    @SerialName("receiver_id")
    val receiverId: Int,
    @SerialName("amount")
    val amount: Int,
    @SerialName("direct_payment_request_id")
    val directPaymentRequestId: String,
    @SerialName("currency")
    val currency: String,
)
