/*
 * Pages the current user's events by page number from ServerDataSource and puts each page's events
 * into EventCache before returning them, using next as the following key.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.shared.auth.UserManager
import caches.EventCache

class GetEventsPagingForUserSource(
    private val serverDataSource: ServerDataSource,
    private var userManager: UserManager,
    private val eventCache: EventCache
) : AbstractPagingSource<EventInClub>() {

    interface Factory {
        fun create(): GetEventsPagingForUserSource
    }

    override suspend fun query(page: Int, pageSize: Int): PagingSource.LoadResult<Int, EventInClub> {
        // When UserManager has no userId, 0 is sent as the user id.
        val response = serverDataSource.getEventsForUser(userId = userManager.userId ?: 0, page = page, limit = pageSize).getOrThrow()
        // The cache receives the list exactly as returned, before the null-to-empty fallback
        // applied to the page below.
        eventCache.put(response.events)
        return PagingSource.LoadResult.Page(response.events ?: emptyList(), null, response.next)
    }
}
