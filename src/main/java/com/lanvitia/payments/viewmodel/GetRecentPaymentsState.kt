package com.lanvitia.payments.viewmodel

import androidx.paging.PagingData
import app.feed.items2.RecentPaymentItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * The recent payments screen: the paged payments, the ids of those thanked on this screen, and the
 * last thanks request.
 */
data class GetRecentPaymentsState(
    val recentPayments: PagingData<RecentPaymentItem> = PagingData.empty(),
    val payments: Set<Int> = emptySet(),
    val acknowledgePayment: Async<Unit> = Uninitialized,
) : MavericksState
