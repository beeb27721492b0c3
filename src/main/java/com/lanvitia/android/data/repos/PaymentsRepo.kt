/*
 * Exposes payment operations on top of the server data source. Each suspend method turns plain
 * arguments into a request object, sends it, and returns the reply unwrapped by getOrThrow. Recent
 * payments come back as a paged flow fed by a source factory. The repo keeps no state beyond its
 * two dependencies.
 */
package com.lanvitia.android.data.repos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanvitia.android.data.models.remote.request.AcknowledgePaymentRequest
import com.lanvitia.android.data.models.remote.request.SendDirectPaymentRequest
import com.lanvitia.android.data.models.remote.request.UpdateReceivingPaymentsEnabledRequest
import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import com.lanvitia.android.data.models.remote.response.SendDirectPaymentResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.GetRecentPaymentsPagingSource
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import app.feed.items2.RecentPaymentItem
import kotlinx.coroutines.flow.Flow

class PaymentsRepo(
    private val serverDataSource: ServerDataSource,
    private val recentPaymentsPagingSourceFactory: GetRecentPaymentsPagingSource.Factory
) {

    fun getRecentPayments(): Flow<PagingData<RecentPaymentItem>> {
        // Each call builds a new Pager, so every caller gets its own cold flow. Pages hold 20
        // items, and the first load is also 20 rather than the library's default of three pages.
        // The next page is requested once the list scrolls within 5 items of the loaded end.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                initialLoadSize = 20
            )
        ) {
            // The lambda must return a fresh paging source each time, because Paging asks for a
            // new one after every invalidation and a used source cannot be reloaded.
            recentPaymentsPagingSourceFactory.create()
        }.flow
    }

    suspend fun registerForDirectPayment(
    ): GetPaymentRegistrationResponse {
        return serverDataSource.registerForDirectPayment().getOrThrow()
    }

    suspend fun sendDirectPayment(
        receiverId: Int,
        directPaymentRequestId: String,
        amount: Int,
        currency: String
    ): SendDirectPaymentResponse {
        val request = SendDirectPaymentRequest(
            receiverId = receiverId,
            amount = amount,
            directPaymentRequestId = directPaymentRequestId,
            currency = currency
        )
        return serverDataSource.sendDirectPayment(request).getOrThrow()
    }

    suspend fun acknowledgePayment(
        paymentId: Int,
        status: String,
    ): EmptySuccessResponse {
        // The request carries the id as text, so the numeric payment id is converted here; for
        // example, 42 is sent as "42".
        val request = AcknowledgePaymentRequest(
            id = paymentId.toString(),
            status = status
        )
        return serverDataSource.acknowledgePayment(request).getOrThrow()
    }

    suspend fun updateReceivingPaymentsEnabled(enabled: Boolean): EmptySuccessResponse {
        val request = UpdateReceivingPaymentsEnabledRequest(
            enabled = enabled,
        )
        return serverDataSource.updateReceivingPaymentsEnabled(request).getOrThrow()
    }
}
