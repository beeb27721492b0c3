package com.lanvitia.android.data.models.local.payment

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payment the user received (get_recent_payments): who sent it, the amount in the currency's
 * smallest unit, when, and whether the user has said thanks for it (acknowledge_payment).
 */
@Parcelize
@Serializable
data class RecentPayment(
    val id: Int,
    @SerialName("sender")
    val sender: BasicUser,
    val amount: Int,
    val currency: String = "usd",
    @SerialName("time_created")
    val timeCreated: String? = null,
    @SerialName("is_acknowledged")
    val isAcknowledged: Boolean = false,
) : Parcelable
