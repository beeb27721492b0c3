package com.lanvitia.lib.dralerex.data.repos

import a60.CoroutineScope
import a60.EvneBexMessageConverter
import androidx.paging.Pager
import com.lanvitia.android.data.models.local.social_club.SendEvneBexThreadedMessageRequest
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.network.paging.EntityAwarePagingDataSource
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.models.remote.ReportSubscriptionPurchaseRequest
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexPublicChannelSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient

import d60.StateFlowBus

import h70.MultipartBody

import ob.EvneBexPolicy

import app.oblanex.ChatMessageConverter

import pb.PagingFactory

import s1.PagingConfig

import u5.ImageUpload

import w5.ClubCache
import w5.ClubPreferences

/**
 * Every call unwraps its result with getOrThrow, so server failures reach callers as exceptions.
 * Cache writes happen only after success.
 */
class EvneDorRepo(
    internal val scope: CoroutineScope,
    internal val pubNubClient: EvneBexPubNubClient,
    internal val dataSource: EvneDorDataSource,
    private val evneDorPagingSourceFactory: EvneDorPagingSource.EvneDorPagingSourceFactory,
    private val membersPagingSourceFactory: GetEvneBexMembersPagingSource.GetEvneBexMembersPagingSourceFactory,
    private val pagingFactory: PagingFactory,
    private val suggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.GetEvneBexSuggestedUsersContactsPagingSourceFactory,
    private val searchMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.SearchEvneBexMembersPagingSourceFactory,
    private val searchUsersForInvitePagingSourceFactory: SearchEvneBexUsersForInvitePagingSource.Factory,
    private val userManager: UserManager,
    private val userRepo: UserRepo,
    private val eventRepo: EventRepo,
    private val preferences: ClubPreferences,
    private val analytics: ClubCache,
    private val evneDorCache: EvneDorCache,
    private val waitlistPagingSourceFactory: GetWaitlistPagingSource.Factory,
    private val recommendationsPagingSourceFactory: GetEvneBexRecommendationsPagingSource.GetEvneBexRecommendationsPagingSourceFactory,
    private val analytics2: EvneBexPolicy,
    private val emojiReactionProvider: EmojiReactionProvider,
) {

    private val activeClubId = StateFlowBus<Long?>(null)

    private companion object {
        // Shared by every pager this repo builds, so changing it affects all member, search and
        // invite lists.
        val pagingConfig = PagingConfig(50, 5, 50)
    }

    suspend fun removeEvneBexRecurringRoom(evneBexId: Long) =
        dataSource.removeEvneBexRecurringRoom(EvneBexRequest(evneBexId = evneBexId))
            .getOrThrow().also {
                // Runs only after getOrThrow succeeds. A failed removal throws first and leaves
                // the cached recurring room info in place.
                evneDorCache.setRecurringRoomInfo(evneBexId, null)
            }

    /**
     * Passed straight through to the server. No local state changes.
     */
    suspend fun reportSubscriptionPurchase(
        subscriptionId: String,
        userToken: String
    ) = dataSource.reportSubscriptionPurchase(ReportSubscriptionPurchaseRequest(subscriptionId, userToken))
        .getOrThrow()

    /**
     * The new link is returned to the caller only. No cached club data is updated here.
     */
    suspend fun resetEvneBexLink(
        evneBexId: Long,
        location: SourceLocation
    ): EvneBexLinkResponse =
        dataSource.resetEvneBexLink(
            EvneBexRequest(
                evneBexId = evneBexId,
                sourceLocation = location
            )
        ).getOrThrow()

    fun searchEvneBexMembers(request: SearchEvneBexMembersPagingRequest) =
        EntityAwarePagingDataSource(
            eventRepo,
            userRepo,
            analytics,
            preferences,
            userManager,
            scope,
            Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    searchMembersPagingSourceFactory.create(
                        request
                    )
                }
            )
        ).flow

    // The paging source is created once and handed out by the factory on every call.
    fun searchEvneBexUsersForInvite(request: SearchEvneBexMembersPagingRequest) =
        searchUsersForInvitePagingSourceFactory.create(request).let { source ->
            EntityAwarePagingDataSource(
                eventRepo,
                userRepo,
                analytics,
                preferences,
                userManager,
                scope,
                Pager(
                    config = pagingConfig,
                    pagingSourceFactory = { source }
                )
            ).flow
        }

    suspend fun sendEvneBexMessage(
        evneBexId: Long,
        message: String
    ) {
        // The cache gets the server's returned message, not the local text. A failed send throws
        // at getOrThrow, so nothing is cached.
        dataSource
            .sendEvneBexMessage(SendEvneBexMessageRequest(evneBexId, message))
            .getOrThrow()
            .let { EvneBexMessageConverter.toChatMessage(it) }
            .let {
                evneDorCache.addMessages(
                    evneBexId,
                    ChatMessageConverter.toMessageList(it)
                )
            }
    }

    suspend fun sendEvneBexMessageWithPhoto(
        evneBexId: Long,
        message: String,
        image: ImageUpload
    ) {
        // A multipart form with the club id as decimal text, the message, and the image under a
        // fixed file name of "image.jpg" whatever its real format.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("social_club_id", evneBexId.toString())
            .addFormDataPart("message", message)
            .addPart(
                MultipartBody.Part.createFormData("image", "image.jpg", image)
            )
            .build()
        // As with plain messages, only the server's echo is cached, and only after a successful
        // send.
        dataSource
            .sendEvneBexMessageWithPhoto(requestBody)
            .getOrThrow()
            .let { EvneBexMessageConverter.toChatMessage(it) }
            .let {
                evneDorCache.addMessages(
                    evneBexId,
                    ChatMessageConverter.toMessageList(it)
                )
            }
    }

    suspend fun sendThreadMessage(
        threadId: Long,
        evneBexId: Long,
        message: String
    ) {
        // The request carries the thread id as a string, but the cache is keyed by the numeric id.
        // The reply is stored in the thread's own list, not the club's message list.
        dataSource
            .sendEvneBexThreadedMessage(
                SendEvneBexThreadedMessageRequest(
                    evneBexId,
                    threadId.toString(),
                    message
                )
            )
            .getOrThrow()
            .let { EvneBexMessageConverter.toChatMessage(it) }
            .let {
                evneDorCache.addThreadMessages(
                    threadId,
                    ChatMessageConverter.toMessageList(it)
                )
            }
    }

    /**
     * The user id is an Int while club ids are Long. The result is returned without touching the
     * cache.
     */
    suspend fun addEvneBexMember(
        evneBexId: Long,
        userId: Int,
        isPending: Boolean,
        sourceLocation: SourceLocation
    ) = dataSource.addEvneBexMember(
        EvneBexAddUserRequest(
            evneBexId = evneBexId,
            userId = userId,
            isPending = isPending,
            sourceLocation = sourceLocation
        )
    ).getOrThrow()

    suspend fun setAllowPublicRoom(evneBexId: Long, value: Boolean) = dataSource
        .setEvneBexPublicChannelSettings(SetEvneBexPublicChannelSettingsRequest(evneBexId, value))
        .getOrThrow()
        .also {
            // Update the cached club with the new value.
            val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
            // Only a club that is already cached is patched. When nothing is cached yet, the cache
            // is left empty and the new setting arrives with the next full load.
            flow.value?.let {
                flow.value = it.copy(publicChannelEnabled = value)
            }
        }

}
