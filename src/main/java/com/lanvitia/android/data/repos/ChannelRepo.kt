/*
 * Wraps the channel endpoints of ServerDataSource for the rest of the app, and nearly every call
 * unwraps its ApiResult with getOrThrow. It also keeps the room the user is in as one
 * MutableStateFlow, which is exposed under several read-only names. The setters in this class all
 * go through setChannel, so a published room also lands in an in-memory LruCache. Joining,
 * creating, and fetching the welcome or a replay room fill that cache too. Sharing, ending and
 * leaving update the share cache or evneDorCache only after the server call has returned. The
 * feed, shares and game target lists are Pager flows whose factories build a fresh paging source
 * for each first load or refresh.
 */
package com.lanvitia.android.data.repos

import android.util.LruCache
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.feed.items2.ChannelGameItem
import app.cache.ChannelSharesCache
import app.cache.ChannelTargetsCache
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.AddLinkRequest
import com.lanvitia.android.data.models.remote.request.AudienceReplyRequest
import com.lanvitia.android.data.models.remote.request.ChangeHandraiseSettingsRequest
import com.lanvitia.android.data.models.remote.request.ChannelEmojiReactionRequest
import com.lanvitia.android.data.models.remote.request.ChannelGifReactionRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.remote.request.CreateClipRequest
import com.lanvitia.android.data.models.remote.request.DeleteShareRequest
import com.lanvitia.android.data.models.remote.request.EnableGameRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersRequest
import com.lanvitia.android.data.models.remote.request.HideChannelRequest
import com.lanvitia.android.data.models.remote.request.InviteContactToAppRequest
import com.lanvitia.android.data.models.remote.request.JoinChannelRequest
import com.lanvitia.android.data.models.remote.request.LeaveChannelRequest
import com.lanvitia.android.data.models.remote.request.LeaveReplayChannelRequest
import com.lanvitia.android.data.models.remote.request.RecordExternalChannelShareRequest
import com.lanvitia.android.data.models.remote.request.RemoveLinkRequest
import com.lanvitia.android.data.models.remote.request.SetChannelTitleRequest
import com.lanvitia.android.data.models.remote.request.ShareChannelRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelUserStatusRequest
import com.lanvitia.android.data.models.remote.response.GetCreateChannelTargetsResponse
import com.lanvitia.android.data.models.remote.response.IgnoreSuggestionRequest
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.network.paging.ChannelGamesPagingSource
import com.lanvitia.android.data.network.paging.ChannelSharesPagingSource
import com.lanvitia.android.data.network.paging.FeedPagingSource
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import app.feed.items.FeedContent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import mappers.asLocalWithAccessChannel
import pa.ApiResult

/**
 * Every suspend member calls the server on the caller's coroutine, and no dispatcher is chosen
 * here, so threading is up to the caller.
 */
class ChannelRepo(
    val serverDataSource: ServerDataSource,
    val channelSharesCache: ChannelSharesCache,
    val channelTargetsCache: ChannelTargetsCache,
    val feedPagingSourceFactory: FeedPagingSource.Factory,
    val evneDorCache: EvneDorCache,
    val channelSharesPagingSourceFactory: ChannelSharesPagingSource.Factory,
    val channelGamesPagingSourceFactory: ChannelGamesPagingSource.Factory
) {
    // Holds recently seen channels, keyed by channel id
    val channelCache = LruCache<String, Channel>(50)

    /**
     * The current room, where null means no room. It starts null, so channelUpdates emits nothing
     * until a room is set.
     */
    val channelState: MutableStateFlow<LocalWithAccessChannel?> =
        MutableStateFlow(null)
    val channelStateAlias = channelState

    /**
     * Publishes the room first and then caches it. A null clears the state but leaves any earlier
     * entry in channelCache.
     */
    fun setChannel(channel: LocalWithAccessChannel?) {
        channelState.value = channel
        if (channel != null) {
            cacheChannel(channel)
        }
    }

    // ---- the room the user is in, as the room's component and screen hear it ----
    val channelFlow: StateFlow<LocalWithAccessChannel?> get() = channelState
    /**
     * channelFlow, currentChannel and channelStateAlias all read the same flow, so a write through
     * any setter reaches collectors of all of them.
     */
    val currentChannel: StateFlow<LocalWithAccessChannel?> get() = channelState
    /**
     * Nulls are skipped, so clearing the room sends nothing to these collectors, and they keep the
     * last room they saw.
     */
    val channelUpdates: Flow<LocalWithAccessChannel> get() = channelState.filterNotNull()

    /** The local microphone's muted flag and the loudest speaker, as the room's audio client reports them. */
    val isMuted = MutableStateFlow(true)
    /**
     * Nothing in this class writes isMuted or activeSpeakerId after their starting values of true
     * and 0.
     */
    val activeSpeakerId = MutableStateFlow(0)

    /**
     * setCurrentChannel and updateChannel are plain aliases for setChannel, so both also cache the
     * room.
     */
    fun setCurrentChannel(channel: LocalWithAccessChannel?) = setChannel(channel)

    fun updateChannel(channel: LocalWithAccessChannel) = setChannel(channel)

    /** Forgets the room that was left (or, with null, whichever room was current). */
    fun clearChannel(channel: Channel?) {
        // Example: with room "a" current, clearChannel(room "b") changes nothing, while
        // clearChannel(room "a") or clearChannel(null) sets the state to null. A leave of an older
        // room therefore cannot wipe out a newer one.
        if (channel == null || channelState.value?.channelId == channel.channelId) setChannel(null)
    }

    /** Reads the room's people and pinned links again from the server into the current room, and hands that room back. */
    suspend fun refreshChannel(channelId: String): LocalWithAccessChannel? {
        // The server read happens before the id check below. If getOrThrow throws here, the state
        // is left untouched.
        val room = getChannel(channelId)
        // Users and pinnedLinks are swapped into a copy only if channelId is still the current
        // room, and the copy keeps every other field. Otherwise null is returned and nothing is
        // published. setChannel then republishes and recaches the copy.
        return channelState.value?.takeIf { it.channelId == channelId }?.copy(users = room.users, pinnedLinks = room.pinnedLinks)?.also { setChannel(it) }
    }
    // ---- end of the room the user is in ----

    suspend fun getSingleFeed() = serverDataSource.getFeed().getOrThrow()

    fun getFeed(cacheStrategy: CacheStrategy, authenticated: Boolean?): Flow<PagingData<FeedContent>> {
        // Only the first source takes the asked strategy: a later one is the list's refresh (the
        // hallway's pull), which reads the server.
        var strategy = cacheStrategy
        // strategy is local to this call, so each returned flow uses the asked strategy just once.
        // For example, getFeed(CACHE_IF_PRESENT, ...) builds its first source with
        // CACHE_IF_PRESENT and every later source with NETWORK_ONLY. The config loads one item per
        // request and starts the next load while five unseen items remain.
        return Pager(
            pagingSourceFactory = {
                feedPagingSourceFactory.create(
                    cacheStrategy = strategy,
                    filter = authenticated
                ).also { strategy = CacheStrategy.NETWORK_ONLY }
            },
            config = PagingConfig(pageSize = 1, prefetchDistance = 5, initialLoadSize = 1)
        ).flow
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getChannelShares(
        channel: String,
        cacheStrategy: CacheStrategy
    ): Pair<Flow<PagingData<ChannelShare>>, Flow<Int>> {
        // This starts null and filterNotNull hides that, so the count flow stays silent until the
        // paging flow is collected and its first source exists. When a refresh makes a new source,
        // flatMapLatest drops the old source's count.
        val currentSource = MutableStateFlow<ChannelSharesPagingSource?>(null)
        // The factory lambda builds a fresh paging source each time the pager asks, at the first
        // load and after a refresh or an invalidation; totalCount follows the latest source.
        val pager = Pager(
            pagingSourceFactory = {
                channelSharesPagingSourceFactory.create(
                    channel = channel,
                    cacheStrategy = cacheStrategy
                ).also { currentSource.value = it }
            },
            config = PagingConfig(pageSize = 20, prefetchDistance = 5, initialLoadSize = 20)
        ).flow
        // The second flow reports the total share count from the current source, letting a caller
        // show a count alongside the paged list.
        return Pair(pager, currentSource.filterNotNull().flatMapLatest { it.count })
    }

    /**
     * The nullable channel is passed as is into the suggested speakers request.
     */
    suspend fun getFriendsBarUsers(channel: String?) = serverDataSource.getSuggestedSpeakers(
        GetSuggestedSpeakersRequest(
            channel = channel
        )
    ).getOrThrow()

    suspend fun getHandraiseQueue(channelId: String) =
        serverDataSource.getHandraiseQueue(channelId).getOrThrow()

    suspend fun getReplayChunk(channelId: String, offset: String) =
        serverDataSource.getReplayChunk(channelId, offset).getOrThrow()

    suspend fun hideFromReplayAudience(channelId: String?) =
        serverDataSource.hideSelfFromReplayAudience(ChannelRequest(channel = channelId)).getOrThrow()

    /**
     * The three visibility setters build the same request shape and differ only in the endpoint
     * they call.
     */
    suspend fun makeChannelPrivate(channelId: String?, sourceLocation: SourceLocation?) =
        serverDataSource.makeChannelPrivate(ChannelRequest(channel = channelId, sourceLocation = sourceLocation)).getOrThrow()

    suspend fun makeChannelSocial(channelId: String?, sourceLocation: SourceLocation?) =
        serverDataSource.makeChannelSocial(ChannelRequest(channel = channelId, sourceLocation = sourceLocation)).getOrThrow()

    suspend fun makeChannelPublic(channelId: String?, sourceLocation: SourceLocation?) =
        serverDataSource.makeChannelPublic(ChannelRequest(channel = channelId, sourceLocation = sourceLocation)).getOrThrow()

    /**
     * Entries are keyed by channelId, so caching a newer copy of the same room replaces the old
     * one.
     */
    fun cacheChannel(channel: Channel) {
        channelCache.put(channel.channelId, channel)
    }

    fun getCreateGameChannelTargets(): Flow<PagingData<ChannelGameItem>> {
        // Unlike getFeed, every source this pager creates, refreshes included, uses
        // CACHE_IF_PRESENT.
        val cacheStrategy = CacheStrategy.CACHE_IF_PRESENT
        return Pager(
            pagingSourceFactory = {
                channelGamesPagingSourceFactory.create(cacheStrategy)
            },
            config = PagingConfig(
                pageSize = 20, prefetchDistance = 5, initialLoadSize = 20
            )
        ).flow
    }

    /**
     * The speaker and moderation calls below send the same channel and user pair, each to its own
     * endpoint.
     */
    suspend fun inviteSpeaker(channelID: String?, userID: Int) =
        serverDataSource.inviteSpeaker(ChannelUserRequest(channel = channelID, user = userID))
            .getOrThrow()

    suspend fun advanceChannelGame(channelId: String?) =
        serverDataSource.advanceChannelGame(ChannelRequest(channelId)).getOrThrow()

    suspend fun getChannelAudience(channel: String?) =
        serverDataSource.getChannelAudience(ChannelRequest(channel = channel)).getOrThrow()

    suspend fun muteSpeaker(channelID: String?, userID: Int) =
        serverDataSource.muteSpeaker(ChannelUserRequest(channel = channelID, user = userID))
            .getOrThrow()

    suspend fun uninviteSpeaker(channelID: String?, userID: Int) =
        serverDataSource.uninviteSpeaker(ChannelUserRequest(channel = channelID, user = userID))
            .getOrThrow()

    suspend fun makeModerator(channelID: String?, userID: Int) =
        serverDataSource.makeModerator(ChannelUserRequest(channel = channelID, user = userID))
            .getOrThrow()

    suspend fun blockFromChannel(channelID: String?, userID: Int) =
        serverDataSource.blockFromChannel(ChannelUserRequest(channel = channelID, user = userID))
            .getOrThrow()

    suspend fun changeHandraisePermissions(
        channelID: String?,
        suppressAutoPermissionChecks: Boolean,
        handraisePermissions: HandraisePermission?
    ) = serverDataSource.changeHandraiseSettings(
        ChangeHandraiseSettingsRequest(
            channel = channelID,
            suppressHandraisePermissions = suppressAutoPermissionChecks,
            handraisePermissions = handraisePermissions
        )
    )
        .getOrThrow()

    suspend fun updateChannelUserStatus(
        collapsePanels: String?,
        isCallStatus: Boolean
    ) {
        // The first argument is sent as the request's channel field.
        serverDataSource.updateChannelUserStatus(
            UpdateChannelUserStatusRequest(
                channel = collapsePanels,
                isOnCall = isCallStatus
            )
        )
            .getOrThrow()
    }

    suspend fun updateMuteAllSetting(channelID: String?) =
        serverDataSource.updateMuteAllSetting(ChannelRequest(channel = channelID)).getOrThrow()

    suspend fun joinChannel(channel: String?, properties: Map<String, Any>?): LocalWithAccessChannel {
        val channelWithAccess: RemoteChannelInRoomWithAccess =
            serverDataSource.joinChannel(JoinChannelRequest(channel = channel, properties = properties)).getOrThrow()
        // The server's room with access is mapped to the local type and cached, but this method
        // does not publish it to channelState.
        return channelWithAccess.asLocalWithAccessChannel().also { cacheChannel(it) }
    }

    suspend fun rejectSpeakerInvite(channelID: String?) =
        serverDataSource.rejectSpeakerInvite(ChannelRequest(channel = channelID)).getOrThrow()

    suspend fun endChannel(channel: Channel): EmptySuccessResponse {
        return serverDataSource.endChannel(
            ChannelRequest(
                channel = channel.channelId
            )
        ).getOrThrow().also {
            // This runs only after getOrThrow returns, so an end that fails leaves evneDorCache
            // unchanged.
            evneDorCache.addChannel(channel = channel)
        }
    }

    suspend fun shareChannel(channelId: String?, userId: String? = null, text: String? = null): EmptySuccessResponse {
        // The cache entry is removed only after the server accepts the share. channelId is both
        // the request's channel and the key that is dropped.
        return serverDataSource.shareChannel(ShareChannelRequest(channel = channelId, user = userId, message = text)).getOrThrow().also {
            // Clear out the shares cache for this channel
            channelSharesCache.entries.remove(channelId)
        }
    }

    suspend fun deleteShare(channelId: String?, shareId: String?): EmptySuccessResponse {
        // The request carries only the share id. channelId serves only to find the cache entry to
        // drop, so passing a different channel leaves that room's shares cached.
        return serverDataSource.deleteShare(DeleteShareRequest(id = shareId)).getOrThrow().also {
            // Clear out the shares cache for this channel
            channelSharesCache.entries.remove(channelId)
        }
    }

    suspend fun createClip(channelId: String?, timeOffset: Long?): String {
        // timeOffset goes into offsetMs unchanged, and only the clip URL from the response is
        // returned.
        return serverDataSource.createClip(CreateClipRequest(channel = channelId, offsetMs = timeOffset)).getOrThrow().clipUrl
    }

    suspend fun getCreateChannelTargets(cacheStrategy: CacheStrategy): GetCreateChannelTargetsResponse {
        // Entries are stored under the cache's own class name
        val cacheKey = channelTargetsCache.javaClass.name
        // The branch is picked by the entry's declaration position in CacheStrategy, not by its
        // name. Reordering the entries changes which branch runs, and any entry past the third
        // throws NoWhenBranchMatchedException.
        val result: ApiResult<GetCreateChannelTargetsResponse> = when (cacheStrategy.ordinal) {
            // Cached value if present, otherwise fetched from the server and cached
            0 -> {
                val cached = channelTargetsCache.get(cacheKey)
                if (cached != null) {
                    ApiResult.Success(cached)
                } else {
                    serverDataSource.getCreateChannelTargets().also {
                        // Only a Success is stored. A Failure is returned without touching the
                        // cache.
                        if (it is ApiResult.Success) {
                            channelTargetsCache.put(cacheKey, it.value)
                        }
                    }
                }
            }
            // Cached value only
            1 -> {
                val cached = channelTargetsCache.get(cacheKey)
                if (cached == null) {
                    // A cache miss is wrapped as a Failure and goes through the same getOrThrow
                    // below as a failed server call.
                    ApiResult.Failure(RuntimeException("No cached data available"))
                } else {
                    ApiResult.Success(cached)
                }
            }
            // Always fetched from the server, then cached
            2 -> serverDataSource.getCreateChannelTargets().also {
                // As in the first branch, only a Success from the server is written to the cache.
                if (it is ApiResult.Success) {
                    channelTargetsCache.put(cacheKey, it.value)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return result.getOrThrow()
    }

    suspend fun createChannelPermalink() =
        serverDataSource.createChannelPermalink().getOrThrow()

    suspend fun createChannel(request: CreateChannelRequest): LocalWithAccessChannel {
        val channelWithAccess: RemoteChannelInRoomWithAccess = serverDataSource.createChannel(request).getOrThrow()
        // The remote form goes to evneDorCache before mapping. The mapped room is cached but is
        // not made current.
        evneDorCache.addRoomToFeed(channelWithAccess)
        val response = channelWithAccess.asLocalWithAccessChannel()
        cacheChannel(response)
        return response
    }

    suspend fun disableGame(channelId: String?) = serverDataSource.disableGame(
        ChannelRequest(channel = channelId)
    ).getOrThrow()

    suspend fun sendChannelEmojiReaction(channelId: String?, emoji: String?): Int {
        // Only displayTimeSeconds from the response is returned, as in sendChannelGifReaction.
        return serverDataSource.sendChannelEmojiReaction(
            ChannelEmojiReactionRequest(
                channel = channelId,
                emoji = emoji
            )
        )
            .getOrThrow().displayTimeSeconds
    }

    suspend fun updateChannelMessageSetting(channelId: String?, isEnabled: Boolean) =
        serverDataSource.updateChannelMessageSetting(channelId, isEnabled).getOrThrow()

    suspend fun sendChannelGifReaction(channelId: String?, gifId: String?): Int {
        return serverDataSource.sendChannelGifReaction(
            ChannelGifReactionRequest(
                channel = channelId,
                mediaId = gifId
            )
        )
            .getOrThrow().displayTimeSeconds
    }

    suspend fun setChannelTitle(channelId: String?, title: String?) =
        serverDataSource.setChannelTitle(
            SetChannelTitleRequest(
                channel = channelId,
                title = title
            )
        ).getOrThrow()

    suspend fun addChannelLink(link: String?, channel: String?) =
        serverDataSource.addChannelLink(
            AddLinkRequest(
                link = link,
                channel = channel
            )
        ).getOrThrow()

    suspend fun removeChannelLink(linkId: String?, channel: String?) =
        serverDataSource.removeChannelLink(RemoveLinkRequest(linkId = linkId, channel = channel)).getOrThrow()

    suspend fun becomeSpeaker(channel: String?) =
        serverDataSource.becomeSpeaker(ChannelRequest(channel = channel)).getOrThrow()

    suspend fun unraiseHands(channel: String?) =
        serverDataSource.audienceReply(
            AudienceReplyRequest(
                channel = channel,
                unraised = true
            )
        )
            .getOrThrow()

    suspend fun raiseHands(channel: String?) =
        serverDataSource.audienceReply(
            AudienceReplyRequest(
                channel = channel,
                raised = true
            )
        )
            .getOrThrow()

    suspend fun enableGame(gameId: String?, channel: String?) =
        serverDataSource.enableGame(
            EnableGameRequest(
                gameId = gameId,
                channel = channel
            )
        ).getOrThrow()

    suspend fun hideChannel(
        clubId: String?,
        hideFromNew: Boolean,
        properties: Map<String, @JvmSuppressWildcards Any?>?,
        sourceLocation: SourceLocation?
    ) = serverDataSource.hideChannel(
        HideChannelRequest(
            clubId = clubId,
            hideFromNew = hideFromNew,
            properties = properties,
            sourceLocation = sourceLocation
        )
    ).getOrThrow()

    suspend fun recordExternalChannelShare(
        channel: String?,
        destinationType: Int,
        destination: String?
    ) = serverDataSource.recordExternalChannelShare(
        RecordExternalChannelShareRequest(
            channel = channel,
            shareType = destinationType,
            destinationType = destination
        )
    ).getOrThrow()

    /**
     * clubId and userId both default to null, so a caller may name just one of them.
     */
    suspend fun ignoreSuggestion(
        clubId: Int? = null,
        userId: Int? = null,
        suggestionParams: Map<String, @JvmSuppressWildcards Any?>?,
        sourceLocation: SourceLocation?
    ) = serverDataSource.ignoreSuggestion(
        IgnoreSuggestionRequest(
            userId = userId,
            clubId = clubId,
            suggestionParams = suggestionParams,
            sourceLocation = sourceLocation
        )
    ).getOrThrow()

    suspend fun inviteToAppAndChannel(contactHash: String?, channelId: String?, message: String?, sourceLocation: SourceLocation?) =
        serverDataSource.inviteToAppAndChannel(
            InviteContactToAppRequest(
                contactHash = contactHash,
                channel = channelId,
                name = message,
                source = sourceLocation
            )
        ).getOrThrow()

    suspend fun getWelcomeChannel(): RemoteChannelInRoom {
        // The welcome room is cached in its remote form, without being published as the current
        // room.
        return serverDataSource.getWelcomeChannel().getOrThrow().also { cacheChannel(it) }
    }

    suspend fun inviteToExistingChannel(
        clubId: String?,
        userId: Int
    ) = serverDataSource.inviteToExistingChannel(
        ChannelUserRequest(
            channel = clubId,
            user = userId
        )
    ).getOrThrow()

    suspend fun getChannelReplayers(channelId: String) =
        serverDataSource.getChannelReplayers(channelId).getOrThrow()

    suspend fun disableChannelReplays(channelId: String?) =
        serverDataSource.disableChannelReplay(ChannelRequest(channel = channelId)).getOrThrow()

    suspend fun disableChannelClips(channelId: String?) =
        serverDataSource.disableChannelClips(ChannelRequest(channel = channelId)).getOrThrow()

    /**
     * Only the nested channel of the replay response is cached. The full response is returned to
     * the caller.
     */
    suspend fun joinReplayChannel(clubId: String?, properties: Map<String, Any?>?) =
        serverDataSource.joinReplayChannel(
            JoinChannelRequest(
                channel = clubId,
                properties = properties
            )
        ).getOrThrow().also { cacheChannel(it.channel) }

    suspend fun leaveReplayChannel(clubId: String?, referrer: Long) =
        serverDataSource.leaveReplayChannel(
            LeaveReplayChannelRequest(
                channel = clubId,
                referrer = referrer
            )
        ).getOrThrow()

    /**
     * refreshChannel uses this for its server read.
     */
    suspend fun getChannel(clubId: String?) =
        serverDataSource.getChannel(ChannelRequest(channel = clubId)).getOrThrow()

    suspend fun fetchPrimarySpeakerList(channelId: String) =
        serverDataSource.fetchPrimarySpeakers(channelId).getOrThrow()

    suspend fun leaveChannel(
        channel: Channel,
        bringChannelToSocialRooms: Boolean,
        source: String?,
        sourceLocation: SourceLocation?
    ): EmptySuccessResponse = serverDataSource.leaveChannel(
        LeaveChannelRequest(channelId = channel.channelId, source = source, sourceLocation = sourceLocation)
    ).getOrThrow().also {
        // The room goes to evneDorCache only after a successful leave, and only when
        // bringChannelToSocialRooms is true.
        if (bringChannelToSocialRooms) {
            evneDorCache.addChannel(channel = channel)
        }
    }
}
