package com.lanvitia.lib.dralerex.data.repos

import a60.y_2
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.MelveNorResponse
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.models.remote.GetNumEvneBexWaitlistedUsersResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexInvitedContactsResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesCursorRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.JoinPaidEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexMembershipStateRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNameRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateJaltaLioSettingsRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import com.lanvitia.web3.data.models.local.dralerex.EvneDorSubscriptionPurchaseInfo
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.SocialClubMessageMapper
import paging.PagingFactory
import policy.SocialClubPolicy
import services.AnalyticsManager
import services.Preferences

// Suspend calls that read messages, update membership, name, waitlist and
// purchase state, and fetch guides and invited contacts for a social club.
class EvneDorRepo (
    private val scope: y_2,
    private val pubNubClient: EvneBexPubNubClient,
    private val dataSource: EvneDorDataSource,
    private val evneDorPagingSourceFactory: EvneDorPagingSource.Factory,
    private val pagingFactory: PagingFactory,
    private val userRepo: UserRepo,
    private val eventRepo: EventRepo,
    private val preferences: Preferences,
    private val analytics: AnalyticsManager,
    private val evneDorCache: EvneDorCache,
    private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
    private val policy: SocialClubPolicy,
    private val emojiReactionProvider: EmojiReactionProvider
) {


    private var cursor: String? = null
    /**
     * With a null cursor the first page is requested; otherwise paging continues from that cursor.
     */
    private suspend fun getMessages(evneBexId: Long, cursor: String? = null) {
        val response = when {
            cursor != null -> dataSource.getEvneBexMessagesWithCursor(
                GetEvneBexMessagesCursorRequest(evneBexId, cursor)
            ).requireData()
            else -> dataSource.getEvneBexMessages(
                GetEvneBexMessagesRequest(evneBexId)
            ).requireData()
        }

        // Each page is added to the cache for this club rather than replacing what is there.
        evneDorCache.addMessages(evneBexId, response.messages.map { SocialClubMessageMapper.asEvneBexChatMessage(it) })
        // A null nextCursor sets the flow to null, which is how observers learn there are no
        // further pages.
        evneDorCache.getCursorFlow(evneBexId).value =
            response.nextCursor?.let { EvneBexCursorMessage(it) }
    }

    suspend fun updateEvneBexMembershipState(
        evneBexId: Long,
        userId: Int,
        isActive: Boolean
    ): EmptySuccessResponse =
        dataSource.setEvneBexMembershipState(
            SetEvneBexMembershipStateRequest(
                evneBexId = evneBexId,
                userId = userId,
                isActive = isActive
            )
        ).requireData()

    suspend fun getNumJaltaLioUsers(
        evneBexId: Long,
        requiredLocation: SourceLocation
    ): GetNumEvneBexWaitlistedUsersResponse {
        val response = dataSource.getNumJaltaLioUsers(
            EvneBexRequest(evneBexId, requiredLocation)
        ).requireData()

        return response
    }

    suspend fun updateEvneBexName(
        evneBexId: Long,
        name: String
    ): EmptySuccessResponse {
        return dataSource.updateEvneBexName(
            UpdateEvneBexNameRequest(evneBexId, name)
        ).requireData()
    }

    // Purchase info per social club id, filled when the paid subscription information is fetched.
    val pendingMessages = mutableMapOf<Long, MutableStateFlow<EvneDorSubscriptionPurchaseInfo?>>()

    private val _lastPurchasedClubId = MutableStateFlow<Long?>(null)

    /**
     * Fetches the subscription details for joining a paid club and records them in pendingMessages
     * under the club id.
     */
    suspend fun getPaidEvneBexPaidSubscriptionInformation(evneBexId: Long): JoinPaidEvneBexResponse {
        // Cleared before the request so observers never pair the previous club id with this call.
        // If the request throws, the id stays null.
        _lastPurchasedClubId.value = null // clear the previous value (if any)

        val response = dataSource.joinPaidEvneBex(
            EvneBexRequest(evneBexId = evneBexId)
        ).requireData()

        // getOrPut reuses the flow already stored for this club, so existing collectors receive
        // the new info. A flow is created only the first time a club is seen.
        pendingMessages.getOrPut(evneBexId) { MutableStateFlow(null) }.apply {
            value = EvneDorSubscriptionPurchaseInfo(
                response.subscriptionId, response.imageUrl
            )
        }
        // Set only after the purchase info is stored, so an observer reacting to this id finds the
        // matching entry in pendingMessages already filled.
        _lastPurchasedClubId.value = evneBexId

        return response
    }

    suspend fun updateWaitlistSettings(evneBexId: Long, waitlistEnabled: Boolean): EmptySuccessResponse {
        val out = dataSource.updateWaitlistSettings(
            updateJaltaLioSettingsRequest = UpdateJaltaLioSettingsRequest(
                evneBexId = evneBexId,
                waitlistEnabled = waitlistEnabled
            )
        ).requireData()

        val stateFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        // Runs only after requireData returns, so the cache is unchanged when that call throws. A
        // club not yet loaded into the cache (null value) is left as null rather than built from
        // scratch.
        stateFlow.value?.let {
            stateFlow.value = it.copy(
                evneBex = it.evneBex.copy(
                    defaultEvneBex = it.evneBex.defaultEvneBex.copy(
                        isWaitlistEnabled = waitlistEnabled
                    )
                )
            )
        }

        return out
    }

    suspend fun getMelveNorActions(evneBexId: Long): MelveNorResponse {
        return dataSource.getMelveNorActions(EvneBexRequest(evneBexId)).requireData()
    }

    suspend fun getEvneBexInvitedContacts(evneBexId: Long): GetEvneBexInvitedContactsResponse {
        return dataSource.getEvneBexInvitedContacts(evneBexId).requireData()
    }

}
