package com.lanvitia.lib.dralerex.data.repos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.paging.EntityAwarePagingDataSource
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pb.PagingFactory
import v5.EvneBexMember
import w5.ClubCache
import w5.EventApi

class EvneDorRepo(
    private val preferences: EventApi,
    private val analytics: ClubCache,
    private val evneDorCache: EvneDorCache,
    private val userRepo: UserRepo,
    private val eventRepo: EventRepo,
    private val dataSource: EvneDorDataSource,
    private val membersPagingSourceFactory: GetEvneBexMembersPagingSource.Factory,
    private val waitlistPagingSourceFactory: GetWaitlistPagingSource.Factory,
    private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
    private val pagingFactory: PagingFactory,
    private val userManager: UserManager,
    private val scope: CoroutineScope
) {
    private val clubStateFlow = MutableStateFlow<Any?>(null)
    private var pendingJob: Job? = null


    suspend fun getEvneBexLink(
        evneBexId: Long,
        footprintLocation: SourceLocation
    ): EvneBexLinkResponse {
        return dataSource.getEvneBexLink(
            EvneBexRequest(
                evneBexId = evneBexId,
                location = footprintLocation
            )
        ).unwrap()
    }

    fun getEvneBexMembers(evneBexId: Long): Flow<PagingData<EvneBexMember>> {
        val membersSource = membersPagingSourceFactory
            .create(evneBexId)

        // The refresh is launched in the repo's own scope, not the caller's, so it is not awaited
        // before the flow is returned and it keeps running after collection of that flow stops.
        scope.launch {
            refreshEvneBexMembers(membersSource, this@EvneDorRepo, evneBexId)
        }

        return EntityAwarePagingDataSource(
            eventRepo,
            userRepo,
            analytics,
            preferences,
            userManager,
            scope,
            Pager(pagingConfig) {
                // Hands back the one source created above on every call, so the refresh launched
                // earlier acts on the same instance this Pager reads from.
                membersSource
            }
        ).flow
    }

    fun observeEvneBex(evneBexId: Long): Flow<FullEvneBex?> {
        // Reads only from the local cache; nothing here fetches the club from the network.
        return evneDorCache.getFullEvneBex(evneBexId)
    }

    companion object {
        /**
         * Pages of 50, with the first load also 50 rather than the Paging default of three pages
         * (150). The next page is requested once the reader is within 5 items of the loaded edge.
         */
        private val pagingConfig = PagingConfig(
            pageSize = 50,
            enablePlaceholders = true,
            prefetchDistance = 5,
            initialLoadSize = 50
        )
    }
}
