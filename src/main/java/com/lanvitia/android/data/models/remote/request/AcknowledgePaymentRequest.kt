package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcknowledgePaymentRequest(
    @SerialName("id")
    val id: String,
    @SerialName("status")
    val status: String,
)
