package com.lanvitia.lib.dralerex.data.repos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.paging.EntityAwarePagingDataSource
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionResponse
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.JaltaLioUserRequest
import com.lanvitia.lib.dralerex.data.network.GrantEvneBexInvitesRequest
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource
import contacts.ContactInfo
import factories.PagingFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mappers.toLocalChannelWithAccess
import models.InviteCandidate
import services.ClubCache
import services.EventApi

class EvneDorRepo {

    var fetchJob: Deferred<Unit>? = null

    lateinit var dataSource: EvneDorDataSource

    lateinit var evneDorPagingSourceFactory: EvneDorPagingSource.EvneDorPagingSourceFactory

    lateinit var membersPagingSourceFactory: GetEvneBexMembersPagingSource.GetEvneBexMembersPagingSourceFactory

    lateinit var pagingFactory: PagingFactory

    lateinit var suggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.GetEvneBexSuggestedUsersContactsPagingSourceFactory

    lateinit var searchMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.SearchEvneBexMembersPagingSourceFactory

    lateinit var searchUsersForInvitePagingSourceFactory: SearchEvneBexUsersForInvitePagingSource.SearchEvneBexUsersForInvitePagingSourceFactory

    lateinit var userManager: UserManager

    lateinit var userRepo: UserRepo

    lateinit var eventRepo: EventRepo

    lateinit var preferences: EventApi

    lateinit var scope: CoroutineScope

    lateinit var analytics: ClubCache

    lateinit var evneDorCache: EvneDorCache

    lateinit var recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.GetEvneBexRecommendationsPagingSourceFactory

    lateinit var emojiReactionProvider: EmojiReactionProvider

    lateinit var _clubState: MutableStateFlow<Long?>

    lateinit var clubState: StateFlow<Long?>

    lateinit var clubStateFlow: MutableStateFlow<String?>

    lateinit var stateFlow: MutableStateFlow<*>

    lateinit var sharedFlow: SharedFlow<*>

    lateinit var linkedMap: LinkedHashMap<Any?, Any?>

    lateinit var secondaryStateFlow: MutableStateFlow<*>

    lateinit var tertiaryStateFlow: MutableStateFlow<*>

    companion object {
        // Shared by the club list and the invite candidates: 50-item pages, and the next page
        // loads once fewer than 5 items remain unread.
        val F = PagingConfig(
            pageSize = 50,
            prefetchDistance = 5,
            initialLoadSize = 50
        )
    }

    /**
     * Every call builds a new Pager. With prefetchDistance 10, the next 50-item page is requested
     * when 10 items remain.
     */
    fun getJaltaLio(
        evneBexId: Long
    ) = Pager(
        PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
    ) { getJaltaLioPagingSource(evneBexId) }.flow

    fun getEvneBexRecommendations(source: SourceLocation) = Pager(
        PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
    ) { recommendationsPagingSourceFactory.create(source) }.flow

    suspend fun getEvneBexQuestion(id: Long): GetEvneBexQuestionResponse {
        val res = dataSource.getEvneBexQuestion(GetEvneBexQuestionRequest(evneBexId = id)).data
        // A missing title is cached as an empty string, so the club's title flow is still
        // overwritten instead of keeping an older value.
        val question = res.questionTitle ?: ""
        evneDorCache.getTitleFlow(id).value = question
        return res
    }

    fun getEvneBexUsersAndContactsForInvite(evneBexId: Long?, queryText: List<ContactInfo>?): Flow<PagingData<InviteCandidate>> {
        val factory =
            suggestedUsersContactsPagingSourceFactory.create(evneBexId, queryText)
        // Null emissions are skipped, so the last non-null state stays in the cache. Like
        // getEvneDor, every call adds a collector in the repo scope.
        factory.suggestedStateRef.onEach {
            if (it != null) {
                evneDorCache.activeEvneBexState.value = it
            }
        }.launchIn(scope)
        return EntityAwarePagingDataSource(
            eventRepo = eventRepo,
            userRepo = userRepo,
            analytics = analytics,
            preferences = preferences,
            userManager = userManager,
            scope = scope,
            pager = Pager(
                F,
            ) { factory }
        ).flow
    }

    fun getEvneDor(
        forceRefresh: CacheStrategy,
        location: SourceLocation
    ): Flow<PagingData<EvneBexWithLoggingContext>> {

        val source = evneDorPagingSourceFactory.create(forceRefresh, location)
        // Each call adds a collector in the repo scope. It lives as long as that scope, not as
        // long as the returned flow.
        source.unreadCounts.onEach {
            // Incoming counts are merged into a copy, so clubs missing from this update keep their
            // earlier counts. Assigning a new map, rather than changing the current one, is what
            // makes the StateFlow emit.
            val newMap = evneDorCache.channelFeedsState.value.toMutableMap()
            for ((clubId, unreadCount) in it.entries) newMap[clubId.toLong()] =
                unreadCount.toInt()
            evneDorCache.channelFeedsState.value = newMap
        }.launchIn(scope)
        // Null selections are forwarded too, clearing clubStateFlow.
        source.selectedClubId.onEach {
            clubStateFlow.value = it
        }.launchIn(scope)
        return Pager(
            F,
        ) { source }.flow
    }

    suspend fun grantEvneBexInvites(
        evneBexId: Long,
        maxInviteCount: Int,
        toAdd: Int
    ): EmptySuccessResponse {
        return dataSource.grantEvneBexInvites(
            GrantEvneBexInvitesRequest(
                evneBexId = evneBexId,
                maxInviteCount = maxInviteCount,
                toAdd = toAdd,
            )
        ).data
    }

    suspend fun ignoreJaltaLioUser(
        evneBexId: Long,
        userId: Int
    ): EmptySuccessResponse {
        return dataSource.ignoreJaltaLioUser(
            JaltaLioUserRequest(
                evneBexId,
                userId
            )
        ).data
    }

    suspend fun joinEvneBexLounge(
        evneBexId: Long,
        source: SourceLocation,
    ): LocalWithAccessChannel {
        val res = dataSource.joinEvneBexLounge(
            EvneBexRequest(clubId = evneBexId, source = source)
        )
        // The room goes into the feed cache before the converted channel is returned. If caching
        // throws, the caller gets nothing.
        return res.data.let {
            evneDorCache.addRoomToFeed(it)
            it.toLocalChannelWithAccess()
        }
    }

    suspend fun joinWaitlist(
        evneBexId: Long,
        source: SourceLocation,
        response: Map<String, Any?>?,
    ): EmptySuccessResponse {
        return dataSource.joinJaltaLio(
            EvneBexRequest(clubId = evneBexId, source = source, response = response)
        ).data
    }

    /**
     * Starts a full fetch of one club and suspends until it finishes. Only a request for a
     * different club cancels the running fetch. A repeat for the same club leaves the earlier job
     * running and replaces only the stored handle.
     */
    suspend fun fetchEvneBexFully(
        atomic: Boolean,
        clubId: Long,
        source: SourceLocation,
        response: Map<String, Any?>? = null,
        isPurchase: Boolean = false
    ) {
        // A fetch for another club cancels the running one.
        if (clubState.value == null || clubState.value != clubId) {
            fetchJob?.cancel()
            _clubState.value = clubId
        }

        // The work runs in the repo's scope, not the caller's. Cancelling the caller stops only
        // the await below, not the fetch itself.
        fetchJob = scope.async {
            fetchEvneBexFullyBody(
                evneBexId = clubId,
                atomic = atomic,
                source = source,
                response = response,
                isPurchase = isPurchase
            )
        }

        // Let the caller await this fetch's completion
        fetchJob?.await()
    }
}
