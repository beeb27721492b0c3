/*
 * Runs a mixed search and maps each result to a FeedItem. Before the page is returned, any clubs
 * carried by ClubItem results are handed to ClubCache. Paging moves forward only, using the
 * server's next value.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import cache.ClubCache
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.ClubItem
import app.feed.items2.FeedItem
import util.ClipTitleFormatter

class SearchV2PagingSource @AssistedInject constructor(
    @Assisted private val request: SearchV2Request,
    private val dataSource: ServerDataSource,
    private val clubCache: ClubCache
) : AbstractPagingSource<FeedItem>() {

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, FeedItem> {
        return dataSource.search(request = request, page = page, pageSize = pageSize)
            .getOrThrow()
            .let { response ->
                val items = response.searchItems.map { ClipTitleFormatter.toFeedItem(it) }
                // Club results are pulled out only for the cache. Items whose club is null are
                // skipped here, but they remain in the page.
                items.mapNotNull { it as? ClubItem }
                    .mapNotNull { it.club }
                    .also { clubCache.cacheClubs(it) }
                // The page keeps every mapped item, including the ones that are not clubs.
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = response.next
                )
            }
    }

    @AssistedFactory
    interface Factory {
        fun create(request: SearchV2Request): SearchV2PagingSource
    }
}
