package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prices of a paid social club as the server sends them; every field may be absent.
 */
@Serializable
data class PaidMembershipResponse(
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("membership_cost")
    val membershipCost: Double? = null,
    @SerialName("initial_payment")
    val initialPayment: Double? = null,
    @SerialName("monthly_payment")
    val monthlyPayment: Double? = null,
    @SerialName("late_fee_text")
    val lateFeeText: String? = null,
    @SerialName("refund_amount")
    val refundAmount: Double? = null,
)
