/*
 * Pages all events by page number and size through getEvents and puts each batch into EventCache.
 * The response's next value becomes the following key, and a null events list is shown as an empty
 * page.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.network.ServerDataSource
import caches.EventCache

class GetEventsPagingSource(
    private val serverDataSource: ServerDataSource,
    private val eventCache: EventCache
) : AbstractPagingSource<EventInClub>() {

    interface Factory {
        fun create(): GetEventsPagingSource
    }

    override suspend fun query(page: Int, pageSize: Int): PagingSource.LoadResult<Int, EventInClub> {
        val events = serverDataSource.getEvents(page, pageSize).getOrThrow()
        eventCache.put(events.events)
        return PagingSource.LoadResult.Page(events.events ?: emptyList(), null, events.next)
    }
}
