/*
 * Loads replays a page at a time using a server cursor, bounded by the given start and end ids.
 * Key 1 stands for the first page and is sent as a null cursor; later loads send the cursor the
 * server returned.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingState
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GetReplaysPagingSource @AssistedInject constructor(
    @Assisted private val startId: Int?,
    @Assisted private val endId: Int?,
    private val serverDataSource: ServerDataSource
) :
    AbstractPagingSource<Any>() {

    @AssistedFactory
    interface Factory {
        fun create(startId: Int?, endId: Int?): GetReplaysPagingSource
    }

    override suspend fun query(
        page: Int,
        pageSize: Int
    ): LoadResult<Int, Any> {
        val initialPage = serverDataSource.getReplays(endId, startId, if (page == 1) null else page).getOrThrow()
        // A null replay list yields an empty page rather than an error.
        return LoadResult.Page(
            data = initialPage.replays.orEmpty(),
            prevKey = null,
            nextKey = initialPage.nextCursor
        )
    }

    /**
     * Refresh always restarts from the first page, not from the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = 1

    override fun getInitialKey(state: PagingState<Int, Any>): Int? = 1
}
