package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPaymentRegistrationResponse(
    @SerialName("is_registered")
    val isRegistered: Boolean = false,
    @SerialName("registration_url")
    val registrationUrl: String? = null,
    /** The payment account's state: not_started, needs_email_verification, needs_action, needs_review or active. */
    @SerialName("registration_status")
    val registrationStatus: String? = null,
    @SerialName("is_receiving_payments")
    val isReceivingPayments: Boolean = false,
)
