package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.payment.RecentPayment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginatedGetRecentPaymentsResponse(
    @SerialName("payments")
    val payments: List<RecentPayment> = emptyList(),
    @SerialName("next")
    val nextKey: Int? = null,
    @SerialName("count")
    val count: Int = 0,
)
