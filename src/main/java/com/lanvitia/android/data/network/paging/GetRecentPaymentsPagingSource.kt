/*
 * Loads one page of recent payments from the server and wraps each payment in a RecentPaymentItem,
 * passing page and pageSize straight through.
 */
package com.lanvitia.android.data.network.paging

import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.RecentPaymentItem

class GetRecentPaymentsPagingSource @AssistedInject constructor(private val serverDataSource: ServerDataSource) :
    AbstractPagingSource<RecentPaymentItem>() {

    @AssistedFactory
    interface Factory {
        fun create(): GetRecentPaymentsPagingSource
    }

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, RecentPaymentItem> {
        val initialPage = serverDataSource.getRecentPayments(page, pageSize).getOrThrow()
        // Paging only moves forward and stops once the server returns a null nextKey; a failed
        // request is rethrown above.
        return LoadResult.Page(
            data = initialPage.payments.map { RecentPaymentItem(it) },
            prevKey = null,
            nextKey = initialPage.nextKey
        )
    }
}
