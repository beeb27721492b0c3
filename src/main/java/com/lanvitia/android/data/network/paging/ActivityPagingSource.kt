/*
 * Loads activity items one cursor page at a time, using an activity cache as the cache strategy
 * allows. query builds a cache key from the prefix and cursor, then gets an ApiResult from the
 * cache, the network or both. It unwraps that result into a Page whose next key is the server's
 * next cursor. Anything thrown while unwrapping is caught by the base load.
 */
package com.lanvitia.android.data.network.paging

import app.cache.ActivityCache
import pa.ApiResult
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.remote.response.ActivityItem
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse

class ActivityPagingSource(
    private val activityCache: ActivityCache,
    private val cacheStrategy: CacheStrategy,
    private val cachePrefix: String,
    private val fetcher: suspend (String?) -> ApiResult<PaginatedActivityResponse>
) : AbstractCursorPagingSource<ActivityItem>() {

    /**
     * Callers choose the strategy, the cache prefix and the network call for each list; the call
     * gets the cursor to fetch.
     */
    interface Factory {
        fun create(
            strategy: CacheStrategy,
            cacheKey: String,
            first: suspend (String?) -> ApiResult<PaginatedActivityResponse>
        ): ActivityPagingSource
    }

    override suspend fun query(query: String?, loadSize: Int): LoadResult<String, ActivityItem> {
        // The prefix keeps entries for different lists apart, and the cursor keeps their pages
        // apart; a null cursor maps to the prefix with nothing after the colon.
        val cacheKey = "$cachePrefix:${query ?: ""}"
        val result: ApiResult<PaginatedActivityResponse> = when (cacheStrategy) {
            CacheStrategy.CACHE_IF_PRESENT -> {
                // A cache hit skips the network; on a miss, the fetched page is stored only if the
                // fetch succeeded.
                activityCache.get(cacheKey)?.let { cached ->
                    ApiResult.Success(cached)
                } ?: fetcher(query).also { result ->
                    if (result is ApiResult.Success) activityCache.put(cacheKey, result.value)
                }
            }
            CacheStrategy.CACHE_ONLY -> {
                // This branch never calls the network, so a cache miss becomes a Failure.
                activityCache.get(cacheKey)?.let { cached ->
                    ApiResult.Success(cached)
                } ?: ApiResult.Failure(RuntimeException("No cached data available"))
            }
            CacheStrategy.NETWORK_ONLY -> {
                // This branch always fetches but still writes a successful page, so later
                // cache-first loads can use it.
                fetcher(query).also { result ->
                    if (result is ApiResult.Success) activityCache.put(cacheKey, result.value)
                }
            }
        }

        val response = result.getOrThrow()
        // prevKey is always null, so paging only moves forward; a null nextCursor ends the list.
        return LoadResult.Page(
            data = response.activities,
            prevKey = null,
            nextKey = response.nextCursor
        )
    }
}
