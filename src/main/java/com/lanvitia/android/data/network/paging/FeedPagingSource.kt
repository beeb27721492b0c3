/*
 * Wraps FeedDataSource as a cursor paging source, passing the fixed cache strategy and nullable
 * filter to each getFeed call along with the page cursor.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.network.FeedDataSource
import app.feed.items.FeedContent

class FeedPagingSource(
    private val cacheStrategy: CacheStrategy,
    private val filter: Boolean?,
    private val feedDataSource: FeedDataSource
) : AbstractCursorPagingSource<FeedContent>() {

    interface Factory {
        fun create(cacheStrategy: CacheStrategy, filter: Boolean?): FeedPagingSource
    }

    override suspend fun query(cursor: String?, pageSize: Int): PagingSource.LoadResult<String, FeedContent> {
        val feed = feedDataSource.getFeed(cacheStrategy, cursor, filter).getOrThrow()
        // A null prevKey means later pages are only appended after this one, never loaded before
        // it.
        return PagingSource.LoadResult.Page(feed.items, null, feed.nextCursor)
    }
}
