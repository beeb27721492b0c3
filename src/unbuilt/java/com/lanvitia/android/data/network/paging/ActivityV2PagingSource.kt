/*
 * Loads cursor-based pages of activity items, choosing between a cache and a network fetcher
 * according to a fixed cache strategy. query builds a cache key from the prefix and the cursor,
 * resolves a Result using that strategy, then unwraps it into a Page whose next key is the
 * response's paging cursor. fetchAndCache is the only path that writes to the cache, and it writes
 * only on success.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.remote.response.ActivityItem
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import core.app.common.data.cache.ActivityCache
import core.app.common.util.Result

class ActivityV2PagingSource (
    private val activityCache: ActivityCache,
    private val cacheStrategy: CacheStrategy,
    private val cachePrefix: String,
    private val fetcher: suspend (cursor: String?, size: Int) -> Result<PaginatedActivityResponse>
) : AbstractCursorPagingSource<ActivityItem>() {
    override suspend fun query(cursor: String?, size: Int): PagingSource.LoadResult<String, ActivityItem> {
        // The first page has a null cursor and is keyed as the prefix plus a bare colon, so prefix
        // "feed" gives "feed:" for the first page and "feed:abc" for cursor "abc".
        val cacheKey = "$cachePrefix:${cursor ?: ""}"

        val result = when (cacheStrategy) {
            CacheStrategy.CACHE_FIRST -> {
                // Try cache first, fallback to network
                activityCache.getCachedResponse(cacheKey)?.let {
                    Result.Success(it)
                } ?: fetchAndCache(cacheKey, cursor, size)
            }
            CacheStrategy.CACHE_ONLY -> {
                // Cache only, no network call
                activityCache.getCachedResponse(cacheKey)
                    ?.let { Result.Success(it) }
                    ?: Result.Error(RuntimeException("No cached data available"))
            }
            CacheStrategy.NETWORK_ONLY -> {
                // Network only, skips the cache lookup
                fetchAndCache(cacheKey, cursor, size)
            }
        }

        val data = result.getOrThrow()

        // Paging only moves forward: prevKey is always null, and the next cursor comes straight
        // from data.paging.
        return PagingSource.LoadResult.Page(
            prevKey = null,
            nextKey = data.paging,
            data = data.results
        )
    }

    private suspend fun fetchAndCache(
        cacheKey: String,
        cursor: String?,
        size: Int
    ): Result<PaginatedActivityResponse> {
        val result = fetcher(cursor, size)
        // Error results are returned unchanged and never cached, so a later CACHE_FIRST load for
        // the same key tries the network again.
        if (result is Result.Success) {
            activityCache.cacheResponse(cacheKey, result.data)
        }
        return result
    }

    interface Factory
}
