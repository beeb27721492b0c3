/*
 * A forward-only paging source that loads pages of EvneDor records by cursor and decides from the
 * assisted CacheStrategy whether to read the response cache, call the data source, or both.
 * Successful network responses are stored in the cache under a cursor-derived key, so a later
 * CACHE_IF_PRESENT or CACHE_ONLY source can replay them. Each load replaces two state flows with
 * the latest page's unread counts and next cursor, and then maps every remote item into an
 * EvneBexWithLoggingContext.
 */
package com.lanvitia.lib.dralerex.data.network

import androidx.paging.PagingSource
import cache.ResponseCache
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.paging.AbstractCursorPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorResponse
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pa.ApiResult as Result

class EvneDorPagingSource @AssistedInject constructor(
    @Assisted val cacheStrategy: CacheStrategy,
    @Assisted val sourceLocation: SourceLocation,
    private val dataSource: EvneDorDataSource,
    private val evneBexResponseCache: ResponseCache<GetEvneDorResponse>
) : AbstractCursorPagingSource<EvneBexWithLoggingContext>() {

    /**
     * Keyed by clubId and replaced on every load rather than merged, so it reflects only the most
     * recently loaded page.
     */
    private val memberCountFlow = MutableStateFlow(mapOf<Long, Int>())
    val memberCountSnapshot: StateFlow<Map<Long, Int>> = memberCountFlow

    /**
     * Null until the first successful load, and null again once a page reports no further cursor.
     */
    private val nextCursorFlow = MutableStateFlow<String?>(null)
    val nextCursorSnapshot: StateFlow<String?> = nextCursorFlow

    override suspend fun query(
        cursor: String?,
        loadSize: Int
    ): LoadResult<String, EvneBexWithLoggingContext> {
        // A null cursor (the first page) and an empty cursor produce the same key, while cursor
        // "abc" gives "user_dralerex:abc".
        val cacheKey = "user_dralerex:${cursor.orEmpty()}"

        // Successful network responses are written back to the cache in every strategy that hits the network
        val result = when (cacheStrategy) {
            CacheStrategy.CACHE_IF_PRESENT -> {
                // A cache hit returns immediately without calling the data source.
                val cached = evneBexResponseCache.get(cacheKey)
                if (cached != null) {
                    Result.Success(cached)
                } else {
                    dataSource.getUserEvneDor(
                        GetEvneDorRequest(cursor, sourceLocation)
                    ).also { result ->
                        if (result is Result.Success) {
                            evneBexResponseCache.put(cacheKey, result.value)
                        }
                    }
                }
            }
            CacheStrategy.CACHE_ONLY -> {
                val cached = evneBexResponseCache.get(cacheKey)
                if (cached != null) {
                    Result.Success(cached)
                } else {
                    // A cache miss never falls back to the network, and this failure is rethrown
                    // by getOrThrow below.
                    Result.Failure(RuntimeException("No cached data available"))
                }
            }
            CacheStrategy.NETWORK_ONLY -> {
                dataSource.getUserEvneDor(
                    GetEvneDorRequest(cursor, sourceLocation)
                ).also { result ->
                    if (result is Result.Success) {
                        evneBexResponseCache.put(cacheKey, result.value)
                    }
                }
            }
        }

        // A failed result throws out of query here, so neither state flow is updated for that
        // load.
        val data = result.getOrThrow()
        // If two items share a clubId, the later one wins, and a null unread count is stored as 0.
        // For example, [(7, null), (7, 3)] becomes {7: 3}.
        memberCountFlow.value = data.evneDor.associate {
            it.clubId to (it.numUnreadMessages ?: 0)
        }

        nextCursorFlow.value = data.nextCursor
        val response = data.evneDor.map {
            EvneBexWithLoggingContext(
                evneBexId = it.clubId,
                evneBexName = it.name.orEmpty(),
                evneBexPhotoUrl = it.photoUrl,
                numberOfLiveRooms = it.numberOfLiveRooms,
                numberOfMembers = it.numberOfMembers,
                hasAutoInvitesEnabled = it.autoInvitesEnabled,
                isWaitlistEnabled = it.waitlistEnabled,
                isAdminViewerOnWaitlist = it.viewerIsWaitlisted,
                areNotificationsMuted = it.areNotificationsMuted,
                numUnreadMessages = it.numUnreadMessages ?: 0,
                recentMembers = it.recentMembers.map {
                    // A null isCofollower is treated as false, and every member starts with
                    // EvneBexUserAction.NONE.
                    EvneBexMember(
                        id = it.id,
                        name = it.name,
                        username = it.username,
                        photoUrl = it.photoUrl,
                        lastActiveMinutes = it.lastActiveMinutes,
                        bioPreview = it.bio,
                        isAdmin = it.isAdmin,
                        hasBeenInvited = it.hasBeenInvited,
                        isCofollower = it.isCofollower == true,
                        text = it.text,
                        action = EvneBexUserAction.NONE
                    )
                },
                loggingContext = it.loggingContext
            )
        }

        // With prevKey fixed at null the list never loads backwards, and a null nextCursor ends
        // paging.
        return LoadResult.Page(
            data = response,
            prevKey = null,
            nextKey = data.nextCursor
        )
    }

    @AssistedFactory
    interface PagingSourceFactory {
        /**
         * Each call builds a separate source with its own cache strategy, source location and
         * state flows.
         */
        fun create(
            cacheStrategy: CacheStrategy,
            sourceLocation: SourceLocation
        ): EvneDorPagingSource
    }
}
