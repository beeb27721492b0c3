/*
 * Loads one page of a channel's shares per cursor, reading from ChannelSharesCache or
 * ServerDataSource depending on the CacheStrategy. query builds a cache key, resolves an ApiResult
 * for that strategy, unwraps it, publishes the share total to count and returns a page that only
 * extends forward. Server responses are cached only when successful, so later CACHE_IF_PRESENT or
 * CACHE_ONLY loads can reuse them.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import pa.ApiResult as Result
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.remote.response.GetChannelSharesResponse
import com.lanvitia.android.data.network.ServerDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.cache.ChannelSharesCache

class ChannelSharesPagingSource(
    private val channel: String,
    private val cacheStrategy: CacheStrategy,
    private val serverDataSource: ServerDataSource,
    private val channelSharesCache: ChannelSharesCache
) : AbstractCursorPagingSource<ChannelShare>() {

    interface Factory {
        fun create(channel: String, cacheStrategy: CacheStrategy): ChannelSharesPagingSource
    }

    /**
     * Starts at 0 and is overwritten with numShares on every load, so it reflects the last page
     * loaded.
     */
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count

    override suspend fun query(cursor: String?, pageSize: Int): PagingSource.LoadResult<String, ChannelShare> {
        // Cache entries are keyed by the channel together with the page cursor.
        val key = "$channel${cursor ?: ""}"
        val response = when (cacheStrategy) {
            CacheStrategy.NETWORK_ONLY -> fetchAndCache(key, cursor)
            CacheStrategy.CACHE_IF_PRESENT -> {
                channelSharesCache.get(key)?.let { Result.Success(it) }
                    ?: fetchAndCache(key, cursor)
            }
            // A cache miss here never reaches the server; it becomes a Failure that getOrThrow
            // then unwraps.
            CacheStrategy.CACHE_ONLY -> {
                channelSharesCache.get(key)?.let { Result.Success(it) }
                    ?: Result.Failure(RuntimeException("No cached data available"))
            }
        }.getOrThrow()
        _count.value = response.numShares
        return PagingSource.LoadResult.Page(response.shares, null, response.nextCursor)
    }

    private suspend fun fetchAndCache(key: String, cursor: String?): Result<GetChannelSharesResponse> {
        return serverDataSource.getChannelShares(channel, cursor).also { if (it is Result.Success) channelSharesCache.put(key, it.value) }
    }
}
