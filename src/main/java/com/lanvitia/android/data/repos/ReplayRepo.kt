/*
 * Wraps the server source for replays. It builds a paged stream of replays over an optional date
 * range, forwards hide, delete, save and download requests, and unwraps each result with
 * getOrThrow. It also serves one response type from a record cache under three strategies. Within
 * this class the cache is written only after a successful network fetch, so a CACHE_ONLY read
 * finds data only once another strategy or other code has stored it.
 */
package com.lanvitia.android.data.repos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.result.Result
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import com.lanvitia.android.data.models.remote.response.GetBranoRenResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.GetReplaysPagingSource
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import records.RecordHandler
import pa.ApiResult

class ReplayRepo(
    private val serverDataSource: ServerDataSource,
    private val getReplaysPagingSourceFactory: GetReplaysPagingSource.Factory,
    private val savedReplayCache: RecordHandler
) {
    /**
     * The lambda runs whenever paging needs a new source, such as after invalidation, and reuses
     * the same date range each time. The first load is 20 items, matching later pages, and the
     * next page is fetched when 5 items remain before the loaded edge.
     */
    fun getPagedReplays(startDate: Int? = null, endDate: Int? = null)
    = Pager(
            config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    initialLoadSize = 20
        )
    ) {
        getReplaysPagingSourceFactory.create(startDate, endDate)
    }.flow

    /**
     * The date range is passed to the server along with the id.
     */
    suspend fun hideReplay(replayId: String, startDate: Int? = null, endDate: Int? = null): EmptySuccessResponse
        = serverDataSource.hideReplay(replayId, startDate, endDate).getOrThrow()

    suspend fun getDownloadReplayAudio(replayId: String): GetDownloadReplayAudioResponse
        = serverDataSource.getDownloadReplayAudio(replayId).getOrThrow()

    // The cache entry is keyed by the cache implementation's class name.
    suspend fun getBranoRen(cacheStrategy: CacheStrategy): GetBranoRenResponse
        = with(savedReplayCache) {
        when (cacheStrategy) {
            CacheStrategy.CACHE_IF_PRESENT -> {
                // A missing entry gives null and falls through to the network. A stored entry of
                // another type would fail this cast instead.
                val cachedData = get(javaClass.name) as GetBranoRenResponse?
                if (cachedData != null) Result.Success(cachedData).getOrThrow()
                else {
                    val freshData = serverDataSource.getBranoRen()
                    // Only a success is stored, so a failure is never cached and the next call
                    // tries the network again.
                    if (freshData is ApiResult.Success) {
                        put(javaClass.name, freshData.value)
                    }
                    freshData.getOrThrow()
                }
            }
            // Never touches the network. An empty cache yields an error result carrying a
            // RuntimeException, which is unwrapped the same way.
            CacheStrategy.CACHE_ONLY -> {
                val cachedData = get(javaClass.name) as GetBranoRenResponse?
                if (cachedData != null) Result.Success(cachedData).getOrThrow()
                else Result.Error<GetBranoRenResponse>(RuntimeException("No cached data available")).getOrThrow()
            }
            // Always fetches, even when an entry exists, and a success replaces what later cache
            // reads return.
            CacheStrategy.NETWORK_ONLY -> {
                val freshData = serverDataSource.getBranoRen()
                if (freshData is ApiResult.Success) {
                    put(javaClass.name, freshData.value)
                }
                freshData.getOrThrow()
            }
        }
    }

    suspend fun deleteReplay(replayId: String): EmptySuccessResponse = serverDataSource.deleteReplay(replayId).getOrThrow()

    /**
     * The flag selects one of two server endpoints rather than being sent itself.
     */
    suspend fun setReplaySaved(replayId: String, isSaved: Boolean): EmptySuccessResponse =
        if (isSaved) serverDataSource.saveReplay(replayId).getOrThrow()
        else serverDataSource.unsaveReplay(replayId).getOrThrow()
}
