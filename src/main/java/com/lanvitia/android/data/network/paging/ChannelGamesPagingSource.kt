/*
 * Loads channel game targets one cursor page at a time from the server data source, backed by a
 * cache as the cache strategy allows. query picks the ApiResult source and unwraps it. It then
 * turns each returned game into a ChannelGameItem that holds its channel info and the capability
 * flags it supports. Anything thrown while unwrapping or mapping goes to the base load, which
 * turns it into LoadResult.Error.
 */
package com.lanvitia.android.data.network.paging

import app.cache.ChannelGamesCache
import app.feed.items2.ChannelGameItem
import pa.ApiResult
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.games.ChannelGameWithCapabilities
import com.lanvitia.android.data.models.remote.response.GetCreateGameChannelTargetsResponse
import com.lanvitia.android.data.network.ServerDataSource
import mapping.toChannelGameInfo

class ChannelGamesPagingSource(
    private val cacheStrategy: CacheStrategy,
    private val serverDataSource: ServerDataSource,
    private val channelGamesCache: ChannelGamesCache,

    ) : AbstractCursorPagingSource<ChannelGameItem>() {

    /**
     * Only the strategy varies per instance; the data source and cache come in through the
     * constructor.
     */
    interface Factory {
        fun create(
            cacheStrategy: CacheStrategy
        ): ChannelGamesPagingSource
    }

    override suspend fun query(query: String?, loadSize: Int): LoadResult<String, ChannelGameItem> {
        // The prefix is fixed, so every instance shares cache entries for the same cursor,
        // whatever its strategy.
        val cacheKey = "channel_games:${query ?: ""}"

        // Each strategy yields an ApiResult; only successful network responses are written to the
        // cache.
        val result: ApiResult<GetCreateGameChannelTargetsResponse> = when (cacheStrategy) {
            CacheStrategy.CACHE_IF_PRESENT -> {
                channelGamesCache.get(cacheKey)?.let { cached ->
                    ApiResult.Success(cached)
                } ?: serverDataSource.getCreateGameChannelTargets(query).also { result ->
                    if (result is ApiResult.Success) channelGamesCache.put(cacheKey, result.value)
                }
            }
            // This branch never calls the network, so a cache miss becomes a Failure instead of a
            // fetch.
            CacheStrategy.CACHE_ONLY -> {
                channelGamesCache.get(cacheKey)?.let { cached ->
                    ApiResult.Success(cached)
                } ?: ApiResult.Failure(RuntimeException("No cached data available"))
            }
            // This branch always fetches, and a successful page overwrites any cached copy for
            // this cursor.
            CacheStrategy.NETWORK_ONLY -> {
                serverDataSource.getCreateGameChannelTargets(query).also { result ->
                    if (result is ApiResult.Success) channelGamesCache.put(cacheKey, result.value)
                }
            }
        }

        // Unwrapping happens after any cache write, so only a successful result reaches the
        // mapping below.
        val response = result.getOrThrow()
        return LoadResult.Page(
            data = response.games.map {
                // checkNotNull throws IllegalStateException if either capability flag is missing,
                // which fails the whole page rather than dropping one game.
                ChannelGameItem(
                    game = ChannelGameWithCapabilities(
                        channel = it.toChannelGameInfo(),
                        capabilities = ChannelGameWithCapabilities.Capabilities(
                            supportsPinnedLinks = checkNotNull(it.isPinnedLinksAvailable),
                            supportCustomTitle = checkNotNull(it.isTitleAvailable)
                        )
                    ),
                    false
                )
            },
            prevKey = null,
            nextKey = response.nextCursor
        )
    }


}
