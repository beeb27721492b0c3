/*
 * Pages through a club's waitlist users with server cursors. Each query packs the assisted club id
 * and source location, together with the incoming cursor and page size, into one request and
 * returns the response's users. The response's next cursor becomes the next key, so loading goes
 * on until the data source returns a null cursor.
 */
package com.lanvitia.lib.dralerex.data.network.paging

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.paging.AbstractCursorPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexPagedRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GetWaitlistPagingSource @AssistedInject constructor(
    @Assisted private val evneBexId: Long,
    @Assisted private val sourceLocation: SourceLocation,
    private val dataSource: EvneDorDataSource,
) : AbstractCursorPagingSource<EvneBexResponseUser>() {

    override suspend fun query(
        cursor: String?,
        pageSize: Int
    ): LoadResult<String, EvneBexResponseUser> {
        val request = EvneBexPagedRequest(
            evneBexId = evneBexId,
            source = sourceLocation,
            nextCursor = cursor,
            pageSize = pageSize,
        )

        // A failed result is thrown out of query rather than turned into a page.
        val response = dataSource.getJaltaLio(request).getOrThrow()

        val result = response.users
        // prevKey is null because paging only moves forward; a null nextCursor marks the last
        // page.
        return LoadResult.Page(data = result, prevKey = null, nextKey = response.nextCursor)
    }

    @AssistedFactory
    interface Factory {
        fun create(evneBexId: Long, sourceLocation: SourceLocation): GetWaitlistPagingSource
    }
}
