package com.lanvitia.lib.dralerex.data.repos

import androidx.paging.PagingConfig
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexUserRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import emoji.EmojiReactionCandidate
import events.EventApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import paging.PagingFactory

class EvneDorRepo @Inject constructor(
    private val scope: CoroutineScope,
    private val pubNubClient: EvneBexPubNubClient,
    private val dataSource: EvneDorDataSource,
    private val evneDorPagingSourceFactory: EvneDorPagingSource.EvneDorPagingSourceFactory,
    private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.Factory,
    private val pagingFactory: PagingFactory,
    private val userRepo: UserRepo,
    private val eventRepo: EventRepo,
    private val preferences: EventApi,
    val evneDorCache: EvneDorCache,
    private val activeClubId: StateFlow<Long?>,
    val clubStateFlow: MutableStateFlow<FlowState<FullEvneBex>?>,
) {


    suspend fun leaveEvneBex(evneBexId: Long): EmptySuccessResponse {
        return dataSource.leaveEvneBex(EvneBexRequest(evneBexId)).data
    }

    private var fetchJob: Deferred<Unit>? = null
    fun refreshActiveEvneBex() {
        // Cancel any earlier fetch so that only the latest refresh runs, and an older, slower
        // response cannot finish after a newer one.
        fetchJob?.cancel()
        fetchJob = scope.async<Unit> {
            // If no club is active, the job does nothing. Failures from the fetch are swallowed,
            // so a refresh never throws to the caller.
            activeClubId.value?.let {
                runCatching { getFullEvneBex(it) }
            }
        }
    }

    suspend fun refreshEvneBexPrompt(evneBexId: Long) {
        dataSource.getUserEvneBexPrompt(EvneBexRequest(evneBexId)).data.run {
            evneDorCache.setPrompt(evneBexId, prompt)
        }
    }

    suspend fun rejoinHouse(evneBexId: Long, location: SourceLocation): EmptySuccessResponse {
        return dataSource.rejoinEvneBex(EvneBexRequest(evneBexId, location)).data
    }

    suspend fun remindEvneBexMember(
        evneBexId: Long,
        taggedUserId: Int
    ): EmptySuccessResponse {
        return dataSource.remindEvneBexMember(
            EvneBexUserRequest(evneBexId, taggedUserId)
        ).data
    }

    suspend fun remoteUpdateMessageReaction(
        evneBexId: Long,
        message: EvneBexChatMessage,
        targetReaction: EmojiReactionCandidate,
        shouldAdd: Boolean
    ): EmptySuccessResponse {
        // shouldAdd chooses between adding and removing the reaction. The cache is left untouched
        // here.
        val response = dataSource.sendEvneBexEmojiReaction(
            evneBexId = evneBexId,
            messageId = message.metadata.id,
            emojiReactionCategoryId = targetReaction.emojiId,
            shouldAdd = shouldAdd
        )
        return response.data
    }

    suspend fun removeEvneBexMember(evneBexId: Long, userId: Int): EmptySuccessResponse {
        val response = dataSource.removeEvneBexMember(
            evneBexId = evneBexId,
            userId = userId
        ).data
        // The cached club is patched locally rather than refetched. If nothing is cached yet, the
        // value stays null.
        evneDorCache.getFullEvneBexFlow(evneBexId).apply {
            value = value?.run {
                val updatedMembers = evneBex.members.filter { it.id != userId }
                copy(
                    evneBex = evneBex.copy(
                        defaultEvneBex = evneBex.defaultEvneBex.copy(
                            members = updatedMembers,
                            numMembers = (evneBex.numMembers - 1).coerceAtLeast(1)
                        )
                    )
                )
            }
        }
        return response
    }

    suspend fun removeEvneBexPinnedChat(
        evneBexId: Long,
        message: EvneBexChatMessage
    ): EmptySuccessResponse {
        val response = dataSource.removeEvneBexPinnedChat(
            evneBexId = evneBexId,
            messageId = message.metadata.id
        ).data
        // The cache is only touched when the server reports success, so a failed unpin leaves the
        // cached pin in place.
        if (response.success) {
            updateCachedMessage(evneBexId, message, false)
            // Clear the pinned chats of the cached social club
            evneDorCache.getFullEvneBexFlow(evneBexId).apply {
                value = value?.run {
                    // Every pinned chat is cleared, not just the one that was removed.
                    copy(pinnedChats = emptyList())
                }
            }
        }
        return response
    }

    companion object {
        /**
         * Both the first load and later pages fetch 50 items. The next page is requested once the
         * list is within 5 items of the end.
         */
        private val pagingConfig = PagingConfig(
            pageSize = 50,
            initialLoadSize = 50,
            prefetchDistance = 5
        )
    }
}
