/*
 * Keeps a local cache of clubs and their chat in step with the server and with two live push
 * streams. Most suspend methods send one request through dataSource, call getOrThrow so that a
 * failure is thrown, and only after success write the result into the StateFlows of evneDorCache.
 * Two collectors started in init apply pushed chat messages, reactions, replies, deletions and
 * presence changes to those same flows. Paged lists are built as Pager flows, most of them wrapped
 * in EntityAwarePagingDataSource. Full club loads share fetchJob and clubState, and delayed
 * refreshes share pendingJob. A purchase writes pendingPurchaseInfo before it publishes
 * lastPurchasedClubId.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessageMetadata
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.emoji.EmojiReactionProvider
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource
import com.lanvitia.pubsub.dralerex.client.NewChatMessage
import com.lanvitia.pubsub.dralerex.client.NewPubSubReactionUpdate
import com.lanvitia.pubsub.dralerex.client.PubSubReplyUpdate
import com.lanvitia.pubsub.dralerex.client.RefreshEvneBexMessage
import com.lanvitia.pubsub.dralerex.client.DeleteEvneBexMessage
import com.lanvitia.pubsub.dralerex.client.EvneBexChatMessageType
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import com.lanvitia.pubsub.dralerex.client.EvneBexUserWithPresence
import com.lanvitia.pubsub.dralerex.models.EvneBexUserStatusMessage
import com.lanvitia.web3.data.cache.UserBlockchainCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.pubsub2.PubSubRepository as PubSubChannelProvider
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource.Factory as PagingFactory
import cache.ClubCache
import cache.TopicCache as ClubPreferences
import w5.ClubUserComparator
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource.Factory as EvneBexPolicy
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.MelveNorResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetNumEvneBexWaitlistedUsersResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexInvitedContactsResponse
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesCursorRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.JoinPaidEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexMembershipStateRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNameRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateJaltaLioSettingsRequest
import com.lanvitia.web3.data.models.local.dralerex.EvneDorSubscriptionPurchaseInfo
import mappers.SocialClubMessageMapper
import androidx.paging.Pager
import android.net.Uri
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.network.paging.EntityAwarePagingDataSource
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import kotlinx.coroutines.flow.Flow
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexQuestionResponse
import com.lanvitia.lib.dralerex.data.models.remote.JaltaLioUserRequest
import com.lanvitia.lib.dralerex.data.network.GrantEvneBexInvitesRequest
import contacts.ContactInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharedFlow
import mappers.asLocalWithAccessChannel as toLocalChannelWithAccess
import app.feed.items2.FeedItem as InviteCandidate
import app.feed.items2.FeedItem
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexUserRequest
import emoji.EmojiReactionCandidate
import javax.inject.Inject
import a60.EvneBexMessageConverter
import com.lanvitia.android.data.models.local.social_club.SendEvneBexThreadedMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.ReportSubscriptionPurchaseRequest
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexPublicChannelSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import okhttp3.MultipartBody
import app.oblanex.ChatMessageConverter
import okhttp3.RequestBody as ImageUpload
import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetMelveNorRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionAnswer
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexQuestionRequest
import com.lanvitia.lib.dralerex.data.network.SetEvneBexMemberInviteCountRequest
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.remote.common.ServerTimeOfDay
import com.lanvitia.android.data.models.remote.response.CanMeldaVexResponse
import com.lanvitia.lib.dralerex.data.models.remote.DeleteEvneBexMessageRequest
import com.lanvitia.lib.dralerex.data.models.remote.SetEvneBexRecurringRoomRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexInviteSettingsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsRequest
import com.lanvitia.lib.dralerex.data.models.remote.UpdateEvneBexNotificationsResponse
import mappers.RecurringRoomInfoMapper
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import chat.ClubDismissEvent
import com.lanvitia.android.data.models.local.social_club.DefaultEvneBex
import com.lanvitia.android.data.models.local.social_club.GuideProgressInfo
import com.lanvitia.android.data.models.local.social_club.LoungeRoomInfo
import com.lanvitia.android.data.models.local.social_club.PaidMembershipInfo
import com.lanvitia.android.data.models.local.social_club.PaymentProposalDetail
import com.lanvitia.android.data.models.local.social_club.SimpleProposal
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.data.models.local.social_club.EvneBexWithPubNub
import com.lanvitia.android.data.models.local.social_club.TokenGatedInfo
import com.lanvitia.android.data.models.local.social_club.UnknownProposalDetail
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.pubsub.dralerex.client.EvneBexMessageType
import java.time.Duration
import java.time.OffsetDateTime
import mappers.RecurringRoomMapper
import com.lanvitia.android.data.models.remote.response.GetEvneBexResponse
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import com.lanvitia.android.data.models.local.social_club.GetEvneBexMessageThreadsRequest
import com.lanvitia.lib.dralerex.data.GetExpandedEmojiRequest
import com.lanvitia.lib.dralerex.data.network.UpdateEvneBexDescriptionRequest
import reactions.ExpandedEmoji
import okhttp3.RequestBody as ImageRequestBody

/**
 * userPubSubClient and userBlockchainCache are plain constructor parameters: the first is read
 * only by the presence collector in init and the second only by currentMemberEthWallets, while
 * every other argument is kept as a property. Both init collectors are launched in coroutineScope
 * during construction and run for as long as that scope lives, so the scope given here sets how
 * long pushed updates keep reaching the cache.
 */
class EvneDorRepo(
    val coroutineScope: CoroutineScope,
    userPubSubClient: PubSubChannelProvider,
    val evneBexPubNubClient: EvneBexPubNubClient,
    val dataSource: EvneDorDataSource,
    val evneDorPagingSource: EvneDorPagingSource.PagingSourceFactory,
    val evneBexMembersPagingSourceFactory: GetEvneBexMembersPagingSource.Factory,
    val evneBexSuggestedMembersPagingSourceFactory: PagingFactory,
    val evneBexSuggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.Factory,
    val searchEvneBexMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.SearchEvneBexMembersPagingSourceFactory,
    val searchEvneBexUsersForInvitePagingSourceFactory: SearchEvneBexUsersForInvitePagingSource.SearchEvneBexUsersForInvitePagingSourceFactory,
    val userManager: UserManager,
    val userRepo: UserRepo,
    val eventRepo: EventRepo,
    val topicCache: ClubPreferences,
    val clubCache: ClubCache,
    val evneDorCache: EvneDorCache,
    val getWaitlistPagingSourceFactory: GetWaitlistPagingSource.Factory,
    val getEvneBexRecommendationsPagingSource: GetEvneBexRecommendationsPagingSource.Factory,
    val getIgnoredWaitlistPagingSourceFactory: EvneBexPolicy,
    val emojiReactionProvider: EmojiReactionProvider,
    userBlockchainCache: UserBlockchainCache,
) {
    /**
     * Holds the id of the club treated as active. RefreshEvneBexMessage handling and
     * refreshActiveEvneBex read it, and while it is null both do nothing.
     */
    val _activeClubId = MutableStateFlow<Long?>(null)
    val activeClubId = _activeClubId.asStateFlow()

    val _clubUsers = mutableMapOf<String, EvneBexMember>()

    /**
     * Holds the id of the club whose full fetch fetchEvneBexFully last started. A call for a
     * different id cancels the running fetchJob and replaces this value. refreshActiveEvneBex does
     * not change it.
     */
    val _clubState = MutableStateFlow<Long?>(null)
    val clubState: StateFlow<Long?> = _clubState

    /**
     * The wallet state of userBlockchainCache is exposed as it is; the repo never reads or writes
     * it.
     */
    val currentMemberEthWallets = userBlockchainCache.walletState
    val pendingMessages = mutableMapOf<String, EvneBexChatMessage>()
    /**
     * Cleared when getPaidEvneBexPaidSubscriptionInformation starts and set to the club id only
     * after that club's entry in pendingPurchaseInfo is filled. A failed request leaves it null.
     */
    val _lastPurchasedClubId = MutableStateFlow<Long?>(null)
    val lastPurchasedClubId: StateFlow<Long?> = _lastPurchasedClubId
    /**
     * The one running full-club load. Both fetchEvneBexFully and refreshActiveEvneBex replace it,
     * and refreshActiveEvneBex always cancels the previous one first.
     */
    var fetchJob: Deferred<Unit>? = null
    /**
     * The delayed refresh job started for the newest RefreshEvneBexMessage that matches the active
     * club. Each later matching event cancels it before replacing it.
     */
    var pendingJob: Job? = null
    var cursor: String? = null

    init {
        // Sorts each push from the club client by its event type. A new chat message is turned
        // into its typed local model and cached. A refresh schedules a delayed job. A delete
        // removes the message from the club's top-level list. A reaction summary rebuilds one
        // message's reactions, and a reply update rewrites one message's thread summary. Any other
        // event is ignored by the else branch.
        evneBexPubNubClient.messages.onEach { event ->
            when (event) {
                is NewChatMessage -> {
                    // The sender is built only when a branch uses it, so an aggregate message
                    // without a user id is still handled.
                    val user by lazy {
                        // For a non-aggregate push that has no user or no user id, reading user
                        // throws IllegalArgumentException inside this collector, before anything
                        // is cached for that event. Name, username and photo stay nullable.
                        UserInList(
                            requireNotNull(event.user?.userId),
                            event.user?.name,
                            event.user?.username,
                            event.user?.photoUrl
                        )
                    }

                    // The when covers every EvneBexChatMessageType without an else, so a new
                    // type must get a branch here. Only AGGREGATE omits the sender and imageInfo;
                    // every other branch builds the same fields.
                    val message = when (EvneBexChatMessageType.of(event)) {
                        // In every branch the third metadata argument is left null and a missing
                        // message text becomes an empty string, so a push with no text still
                        // yields a message with an empty body.
                        EvneBexChatMessageType.CREATION -> {
                            EvneBexCreationChatMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        EvneBexChatMessageType.NAME_CHANGED -> {
                            EvneBexNameChangeChatMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        EvneBexChatMessageType.USER_ADDED -> {
                            EvneBexAddedUserMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        EvneBexChatMessageType.PHOTO_CHANGED -> {
                            EvneBexPhotoChangedMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        EvneBexChatMessageType.ROOM_ENDED -> {
                            EvneBexRoomEndedMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        // Plain chat text arrives as MESSAGE. Its reactions, thread summary and
                        // images are built by the same three SocialClubMessageMapper calls as
                        // every other typed message.
                        EvneBexChatMessageType.MESSAGE -> {
                            EvneBexTextMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        EvneBexChatMessageType.REACTION -> {
                            EvneBexChatReaction(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                        // An aggregate message has no single sender. In place of chatImages it
                        // carries a map of the users it names.
                        EvneBexChatMessageType.AGGREGATE -> {
                            EvneBexAggregateMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user = null,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                users = event.attachments?.users?.mapValues { (_, v) ->
                                    v.let {
                                        // mapValues keeps the keys of attachments.users and
                                        // converts only the values. A push without attachments or
                                        // users gives a null map, a null cofollower flag counts as
                                        // false, and every member starts with action NONE.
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
                                            action = EvneBexUserAction.NONE,
                                        )
                                    }
                                }
                            )
                        }
                        EvneBexChatMessageType.QUESTION_ANSWERED -> {
                            // The title is formatted only when the push carries one, and the
                            // answer becomes the message's secondary text.
                            val questionTitle = event.attachments?.telleTo?.questionTitle?.let { SocialClubMessageMapper.formatQuestionTitle(it) }
                            val subtitle = event.attachments?.telleTo?.answer

                            // Title "Favourite book?" gives that text as the message. A null or
                            // empty title falls back to event.message, and then to an empty
                            // string.
                            EvneBexHouseQuestionAnswer(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                if (!questionTitle.isNullOrEmpty()) questionTitle else event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                                secondaryText = subtitle
                            )
                        }
                        // An unrecognised type is still built with sender, text, reactions and
                        // images, so it is cached like the others and not dropped.
                        EvneBexChatMessageType.UNKNOWN -> {
                            UnknownEvneBexChatMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = SocialClubMessageMapper.reactionsOf(event),
                                threadSummary = SocialClubMessageMapper.threadSummaryOf(event),
                                chatImages = SocialClubMessageMapper.chatImagesOf(event.imageInfo),
                            )
                        }
                    }

                    // A message that has a thread id goes only into that thread's cache, under the
                    // thread id as a Long. It never enters the club's top-level list, which holds
                    // only messages pushed without a thread id.
                    val messageThreadId = event.messageThreadId
                    if (messageThreadId != null) {
                        evneDorCache.addThreadMessages(messageThreadId.toLong(), listOf(message))
                    } else {
                        evneDorCache.addMessages(event.evneBexId, listOf(message))
                    }
                }
                is RefreshEvneBexMessage -> {
                    // A refresh for any club other than the active one is dropped. With no active
                    // club (null) every refresh is dropped.
                    if (activeClubId.value == event.evneBexId) {
                        // A refresh waits the server's interval, give or take its jitter.
                        val prev = event.jitterMs ?: 0L
                        val next = event.intervalMs ?: 0L
                        if (activeClubId.value == event.evneBexId) {
                            // The argument null cancels with no cause. The job is replaced in the
                            // next statement, so at most one delayed refresh runs at a time.
                            pendingJob?.cancel(null)
                            // Only the newest refresh runs; an earlier one still in flight is
                            // cancelled first.
                            pendingJob = coroutineScope.launch { handleRefreshEvneBexAfterDelay(next, prev, event) }
                        }
                    }
                }
                is DeleteEvneBexMessage -> {
                    // Only the club's top-level message list is touched. A thread cache that holds
                    // the same id keeps its copy.
                    evneDorCache.removeMessage(event.evneBexId, event.messageId)
                }
                is NewPubSubReactionUpdate -> {
                    // The event carries the full reaction summary of one message. The summary is
                    // rebuilt into local reactions and replaces the message's reactions in the
                    // top-level list or in the thread list, and in the pinned preview when that
                    // message is pinned.
                    val evneBexId = event.evneBexId
                    val targetMessageId = event.messageId
                    val threadId = event.messageThreadId
                    val evneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
                    // reactions inside a thread are kept with the thread's messages
                    val messagesFlow = if (threadId == null) {
                        evneDorCache.getChatMessagesFlow(evneBexId)
                    } else {
                        evneDorCache.getThreadMessagesFlow(threadId)
                    }
                    val evneBex = evneBexFlow.value
                    // The map is copied so that writing it back assigns a new map, not the same
                    // instance, and the StateFlow emits the change.
                    val messages = messagesFlow.value.toMutableMap()
                    val targetMessage = messages[targetMessageId.toString()]
                    // The cached message is looked up by the string form of its id, because the
                    // cached maps are keyed by strings.
                    val aggregatedReactions = event.reactionUpdate.reactionSummary.map {
                        val currentReaction = targetMessage?.reactions?.find { reaction ->
                            it.emojiId == reaction.emojiId
                        }
                        // includedMe is computed from reactedUserIds only when the message already
                        // has a reaction with that emoji or has no reactions list at all. Example:
                        // cached reactions hold emoji 1, and the summary holds emojis 1 and 2,
                        // both listing the current user. Emoji 1 gets true and emoji 2 gets false.
                        // An empty, non-null reactions list makes every entry false.
                        if (currentReaction != null || targetMessage?.reactions == null) {
                            EvneBexEmojiReaction(
                                it.emojiText,
                                it.emojiId,
                                includedMe = it.reactedUserIds.any { reactorId ->
                                    val currentUserId = userManager.userId
                                    // With no signed-in user id, no reaction is marked as the
                                    // current user's.
                                    currentUserId != null && reactorId == currentUserId.toLong()
                                },
                                it.count,
                                it.reactedUserIds
                            )
                        } else
                            EvneBexEmojiReaction(
                                it.emojiText,
                                it.emojiId,
                                includedMe = false,
                                it.count,
                                it.reactedUserIds
                            )
                    }
                    val updatedMessage = if (targetMessage != null) evneDorCache.withReactions(
                        targetMessage,
                        aggregatedReactions
                    ) else null
                    // When the target message is not cached the event is dropped: neither the
                    // message list nor the pinned preview changes.
                    if (updatedMessage != null) {
                        messages[targetMessageId.toString()] = updatedMessage
                        messagesFlow.value = messages
                        // The club preview is rewritten only when the updated message is among
                        // pinnedChats. It then becomes a one-element list built from the
                        // first entry with the new reactions.
                        val lastChatMessage = evneBex?.pinnedChats?.find {
                            updatedMessage.metadata.messageId == it.metadata.messageId
                        }
                        if (lastChatMessage != null) {
                            evneBexFlow.value = if (evneBex != null) evneBex.copy(
                                pinnedChats = listOf(
                                    evneDorCache.withReactions(evneBex.pinnedChats.first(), aggregatedReactions)
                                )
                            ) else null
                        }
                    }
                }
                is PubSubReplyUpdate -> {
                    // Adds or refreshes the thread summary of a top-level message after a reply.
                    // Thread caches are not touched here.
                    val evneBexId = event.evneBexId
                    // get the target message id
                    val targetMessageId = event.targetMessageId

                    val messagesFlow = evneDorCache.getChatMessagesFlow(evneBexId)
                    val updatedMessages = messagesFlow.value.toMutableMap()
                    // An uncached target skips the whole event, and so does a null messageThread
                    // in the let below.
                    val messageToUpdate = updatedMessages[targetMessageId] ?: return@onEach
                    event.messageThread?.let {
                        val threadSummary = SocialClubMessageMapper.threadSummaryOf(it, true)
                        // The when has no else and covers every message class, so a new message
                        // class needs a branch here and in updateCachedMessage. copy keeps every
                        // other field of the message.
                        val updatedMessage = when (messageToUpdate) {
                            is EvneBexTextMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexCreationChatMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexAddedUserMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexNameChangeChatMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexChatReaction -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexPhotoChangedMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexRoomEndedMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexAggregateMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is UnknownEvneBexChatMessage -> messageToUpdate.copy(threadSummary = threadSummary)
                            is EvneBexHouseQuestionAnswer -> messageToUpdate.copy(threadSummary = threadSummary)
                        }
                        updatedMessages[targetMessageId] = updatedMessage
                        messagesFlow.value = updatedMessages
                    }
                }
                else -> {}
            }
        }.launchIn(coroutineScope)

        // Applies presence updates to the member list of a cached club. The club's recentMembers
        // becomes the old list without that user, plus the update, sorted by ClubUserComparator.
        userPubSubClient.observeState().onEach { update ->
            when (update) {
                is EvneBexUserStatusMessage -> {
                    val evneBexFlow = evneDorCache.getFullEvneBexFlow(update.evneBexId)
                    // The update is applied only when the club is cached; otherwise the event is
                    // ignored.
                    val evneBex = evneBexFlow.value?.evneBex
                    if (evneBex != null) {
                        val clubMember = update.userUpdate
                        val updatedLocalUser = EvneBexUserWithPresence(
                            id = clubMember.userId,
                            name = clubMember.name,
                            username = clubMember.username,
                            photoUrl = clubMember.photoUrl,
                            isCofollower = clubMember.isCofollower,
                            lastActiveMinutes = clubMember.lastActiveMinutes,
                        )

                        // status updates of the current user are not applied
                        val sId = updatedLocalUser.id
                        val currentId = userManager.userId
                        // The update is skipped when its user id equals the signed-in user's id.
                        if (sId != currentId) {
                            val users = evneBex.members
                            // Example: members A (id 1) and B (id 2) with an update for id 2 give
                            // A and the new B, sorted. An update for unseen id 3 adds that user,
                            // so a presence update can also grow the list.
                            val updatedUsers =
                                (users.filter { it.id != updatedLocalUser.id } + updatedLocalUser).sortedWith(
                                    ClubUserComparator()
                                )
                            // The flow is read again here. If it became null after the earlier
                            // read, null is written back.
                            val currentClub = evneBexFlow.value
                            evneBexFlow.value = currentClub?.copy(
                                evneBex = evneBex.copy(
                                    evneBex = evneBex.evneBex.copy(recentMembers = updatedUsers)
                                )
                            )
                        }
                    }
                }
                else -> {}
            }
        }.launchIn(coroutineScope)
    }

    /**
     * With a cursor this loads the page after that cursor, and without one the first page. A
     * failed request throws before the cache changes. The messages are merged into the club's list
     * through addMessages.
     */
    internal suspend fun getMessages(evneBexId: Long, cursor: String? = null) {
        val response = when {
            cursor != null -> dataSource.getEvneBexMessagesWithCursor(
                GetEvneBexMessagesCursorRequest(evneBexId, cursor)
            ).getOrThrow()
            else -> dataSource.getEvneBexMessages(
                GetEvneBexMessagesRequest(evneBexId)
            ).getOrThrow()
        }

        evneDorCache.addMessages(evneBexId, response.messages.map { SocialClubMessageMapper.asEvneBexChatMessage(it) })
        // A response without a next cursor stores null, which getCursorMessage then returns for
        // this club.
        evneDorCache.getCursorFlow(evneBexId).value =
            response.nextCursor?.let { EvneBexCursorMessage(it) }
    }

    /**
     * isActive is sent as the request's isAdmin field. The cached club is not updated.
     */
    suspend fun updateEvneBexMembershipState(
        evneBexId: Long,
        userId: Int,
        isActive: Boolean
    ): EmptySuccessResponse =
        dataSource.setEvneBexMembershipState(
            SetEvneBexMembershipStateRequest(
                evneBexId = evneBexId,
                userId = userId,
                isAdmin = isActive
            )
        ).getOrThrow()

    /**
     * Returns the count response as received. Nothing is cached.
     */
    suspend fun getNumJaltaLioUsers(
        evneBexId: Long,
        requiredLocation: SourceLocation
    ): GetNumEvneBexWaitlistedUsersResponse {
        val response = dataSource.getNumJaltaLioUsers(
            EvneBexRequest(evneBexId, requiredLocation)
        ).getOrThrow()

        return response
    }

    suspend fun updateEvneBexName(
        evneBexId: Long,
        name: String
    ): EmptySuccessResponse {
        // also runs only after getOrThrow succeeds, so a failed rename leaves the cached name as
        // it was.
        return dataSource.updateEvneBexName(
            UpdateEvneBexNameRequest(evneBexId, name)
        ).getOrThrow().also {
            // The cached club takes the new name, so a later write of the cached club keeps it.
            val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
            // The name is three levels down: the full club, its EvneBexWithPubNub, then the
            // DefaultEvneBex. If the club is not cached nothing is written.
            flow.value?.let { flow.value = it.copy(evneBex = it.evneBex.copy(evneBex = it.evneBex.evneBex.copy(name = name))) }
        }
    }

    // Purchase info per social club id, filled when the paid subscription information is fetched.
    val pendingPurchaseInfo = mutableMapOf<Long, MutableStateFlow<EvneDorSubscriptionPurchaseInfo?>>()

    /**
     * Fetches the subscription details for joining a paid club and records them in pendingPurchaseInfo
     * under the club id.
     */
    suspend fun getPaidEvneBexPaidSubscriptionInformation(evneBexId: Long): JoinPaidEvneBexResponse {
        _lastPurchasedClubId.value = null // clear the previous value (if any)

        // If this request throws, lastPurchasedClubId stays null and pendingPurchaseInfo is
        // untouched.
        val response = dataSource.joinPaidEvneBex(
            EvneBexRequest(evneBexId = evneBexId)
        ).getOrThrow()

        // getOrPut keeps one flow per club, so a flow already handed out sees the new value. A
        // repeat call for the same club overwrites the earlier purchase info.
        pendingPurchaseInfo.getOrPut(evneBexId) { MutableStateFlow(null) }.apply {
            value = EvneDorSubscriptionPurchaseInfo(
                response.subscriptionId, response.imageUrl
            )
        }
        // Set only after the purchase info is stored, so an observer reacting to this id finds the
        // matching entry in pendingPurchaseInfo already filled.
        _lastPurchasedClubId.value = evneBexId

        return response
    }

    /**
     * The server call comes first. Only after it succeeds does the cached club's waitlistEnabled
     * flag take the new value, and a club that is not cached is left alone.
     */
    suspend fun updateWaitlistSettings(evneBexId: Long, waitlistEnabled: Boolean): EmptySuccessResponse {
        val out = dataSource.updateWaitlistSettings(
            UpdateJaltaLioSettingsRequest(
                evneBexId = evneBexId,
                waitlistEnabled = waitlistEnabled
            )
        ).getOrThrow()

        val stateFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        stateFlow.value?.let {
            stateFlow.value = it.copy(
                evneBex = it.evneBex.copy(
                    evneBex = it.evneBex.evneBex.copy(
                        waitlistEnabled = waitlistEnabled
                    )
                )
            )
        }

        return out
    }

    /**
     * Passes the response through as received; a failure is thrown and nothing is cached.
     */
    suspend fun getMelveNorActions(evneBexId: Long): MelveNorResponse {
        return dataSource.getMelveNorActions(EvneBexRequest(evneBexId)).getOrThrow()
    }

    /**
     * Takes the club id directly, not an EvneBexRequest, and caches nothing.
     */
    suspend fun getEvneBexInvitedContacts(evneBexId: Long): GetEvneBexInvitedContactsResponse {
        return dataSource.getEvneBexInvitedContacts(evneBexId).getOrThrow()
    }


    /**
     * The link is returned without being written into the cached club's inviteLink.
     */
    suspend fun getEvneBexLink(
        evneBexId: Long,
        footprintLocation: SourceLocation
    ): EvneBexLinkResponse {
        return dataSource.getEvneBexLink(
            EvneBexRequest(
                evneBexId = evneBexId,
                source = footprintLocation
            )
        ).getOrThrow()
    }

    /**
     * One paging source is made per call. That same instance is handed to collectEvneBexMembers
     * and returned each time the pager asks its factory for a source.
     */
    fun getEvneBexMembers(evneBexId: Long): Flow<PagingData<FeedItem>> {
        val membersSource = evneBexMembersPagingSourceFactory
            .create(evneBexId)

        // The refresh is launched in the repo's own coroutineScope, not the caller's, so it is not awaited
        // before the flow is returned and it keeps running after collection of that flow stops.
        coroutineScope.launch {
            collectEvneBexMembers(membersSource, evneBexId)
        }

        // Uses the shared pagingConfig and the repo's coroutineScope. The wrapper also receives
        // the event, user and club caches along with userManager.
        return EntityAwarePagingDataSource(
            eventRepo,
            userRepo,
            clubCache,
            topicCache,
            userManager,
            coroutineScope,
            Pager(pagingConfig) {
                membersSource
            }
        ).flow
    }

    /**
     * Returns the cache's flow without fetching. A club appears in it only after a load such as
     * fetchFullEvneBex writes it.
     */
    fun observeEvneBex(evneBexId: Long): Flow<FullEvneBex?> {
        return evneDorCache.getFullEvneBex(evneBexId)
    }

    lateinit var stateFlow: MutableStateFlow<*>

    lateinit var sharedFlow: SharedFlow<*>

    lateinit var linkedMap: LinkedHashMap<Any?, Any?>

    lateinit var secondaryStateFlow: MutableStateFlow<*>

    lateinit var tertiaryStateFlow: MutableStateFlow<*>

    /**
     * Uses its own config, which requests the next page within 10 items of the edge, where the
     * shared pagingConfig uses 5. The source location is always SOCIAL_CLUB, and each call builds
     * a new Pager.
     */
    fun getJaltaLio(
        evneBexId: Long
    ) = Pager(
        PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
    ) { getWaitlistPagingSourceFactory.create(evneBexId, SourceLocation.SOCIAL_CLUB) }.flow

    /**
     * Same sizes as the waitlist pager. The location is passed through, and a fresh source is
     * created whenever the pager asks.
     */
    fun getEvneBexRecommendations(source: SourceLocation) = Pager(
        PagingConfig(pageSize = 50, prefetchDistance = 10, initialLoadSize = 50),
    ) { getEvneBexRecommendationsPagingSource.create(source) }.flow

    /**
     * A null title is stored in the club's title flow as an empty string. The response itself is
     * returned unchanged, with its title still null.
     */
    suspend fun getEvneBexQuestion(id: Long): GetEvneBexQuestionResponse {
        val res = dataSource.getEvneBexQuestion(GetEvneBexQuestionRequest(evneBexId = id)).getOrThrow()
        val question = res.questionTitle ?: ""
        evneDorCache.getTitleFlow(id).value = question
        return res
    }

    /**
     * Both the club id and the contact list may be null and are passed to the factory as given.
     * The single source it creates is returned on every pager request, and the config used is F.
     */
    fun getEvneBexUsersAndContactsForInvite(evneBexId: Long?, queryText: List<ContactInfo>?): Flow<PagingData<InviteCandidate>> {
        val factory =
            evneBexSuggestedUsersContactsPagingSourceFactory.create(evneBexId, queryText)
        return EntityAwarePagingDataSource(
            eventRepo = eventRepo,
            userRepo = userRepo,
            clubCache = clubCache,
            topicCache = topicCache,
            userManager = userManager,
            coroutineScope = coroutineScope,
            pager = Pager(
                F,
            ) { factory }
        ).flow
    }

    /**
     * Besides the paged club list, this merges the source's per-club counts into the cache's
     * unreadCounts. The collector starts before the Pager flow is returned.
     */
    fun getEvneDor(
        forceRefresh: CacheStrategy,
        location: SourceLocation
    ): Flow<PagingData<EvneBexWithLoggingContext>> {

        val source = evneDorPagingSource.create(forceRefresh, location)
        // Each call adds a collector in the repo coroutineScope. It lives as long as that coroutineScope, not as
        // long as the returned flow.
        source.memberCountSnapshot.onEach {
            val newMap = evneDorCache.unreadCounts.value.toMutableMap()
            // Entries from the snapshot overwrite those for the same club, and other clubs keep
            // their counts. Example: cached {1: 3} with snapshot {1: 5, 2: 0} gives {1: 5, 2: 0}.
            for ((clubId, unreadCount) in it.entries) newMap[clubId.toLong()] =
                unreadCount.toInt()
            evneDorCache.unreadCounts.value = newMap
        }.launchIn(coroutineScope)
        // The factory returns the same source instance each time, and the config is F.
        return Pager(
            F,
        ) { source }.flow
    }

    /**
     * inviteCount is sent as numInvites. The cached club's invite counts are not changed.
     */
    suspend fun grantEvneBexInvites(
        evneBexId: Long,
        userId: Int,
        inviteCount: Int
    ): EmptySuccessResponse {
        return dataSource.grantEvneBexInvites(
            GrantEvneBexInvitesRequest(
                evneBexId = evneBexId,
                userId = userId,
                numInvites = inviteCount,
            )
        ).getOrThrow()
    }

    /**
     * The waitlist itself is not edited here; only the server call is made.
     */
    suspend fun ignoreJaltaLioUser(
        evneBexId: Long,
        userId: Int
    ): EmptySuccessResponse {
        return dataSource.ignoreJaltaLioUser(
            JaltaLioUserRequest(
                evneBexId,
                userId
            )
        ).getOrThrow()
    }

    suspend fun joinEvneBexLounge(
        evneBexId: Long,
        source: SourceLocation,
    ): LocalWithAccessChannel {
        // The Result is kept as is, and getOrThrow below throws on failure before anything is
        // added to the feed.
        val res = dataSource.joinEvneBexLounge(
            EvneBexRequest(evneBexId = evneBexId, source = source)
        )
        return res.getOrThrow().let {
            evneDorCache.addRoomToFeed(it)
            it.toLocalChannelWithAccess()
        }
    }

    /** Starts a room in the club; as with the lounge, the room goes into the club's feed before it is returned. */
    suspend fun createRoom(evneBexId: Long): LocalWithAccessChannel {
        // The room is always requested with the SOCIAL_CLUB source location. As in
        // joinEvneBexLounge, it enters the club's feed before it is converted and returned.
        val request = CreateChannelRequest(baseEvneBexId = evneBexId, sourceLocation = SourceLocation.SOCIAL_CLUB)
        return dataSource.createRoom(request).getOrThrow().let {
            evneDorCache.addRoomToFeed(it)
            it.toLocalChannelWithAccess()
        }
    }

    suspend fun joinWaitlist(
        evneBexId: Long,
        source: SourceLocation,
        response: Map<String, Any?>?,
    ): EmptySuccessResponse {
        // Null values are dropped from the logging context, and a null map stays null. Example:
        // {"a": 1, "b": null} is sent as {"a": 1}.
        return dataSource.joinJaltaLio(
            EvneBexRequest(evneBexId = evneBexId, source = source, loggingContext = response?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
        ).getOrThrow()
    }

    /**
     * Runs one full club load at a time per club id and suspends until this call's load ends. An
     * exception from the body reaches the caller through await.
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
            // A caller still awaiting the cancelled job gets a CancellationException from its
            // await. A repeat call for the same club cancels nothing, so two loads for that club
            // can run together, and fetchJob then points to the newer one.
            fetchJob?.cancel()
            _clubState.value = clubId
        }

        // The work runs in the repo's coroutineScope, not the caller's. Cancelling the caller stops only
        // the await below, not the fetch itself.
        fetchJob = coroutineScope.async {
            // The parameters are renamed on the way in: atomic becomes forceRefresh, response
            // becomes params and isPurchase becomes connectToChannel.
            fetchEvneBexFullyBody(
                clubId = clubId,
                forceRefresh = atomic,
                location = source,
                params = response,
                connectToChannel = isPurchase
            )
        }

        // Let the caller await this fetch's completion
        fetchJob?.await()
    }

    /**
     * The cached club is left as it is after leaving.
     */
    suspend fun leaveEvneBex(evneBexId: Long): EmptySuccessResponse {
        return dataSource.leaveEvneBex(EvneBexRequest(evneBexId)).getOrThrow()
    }

    /**
     * Always cancels the current fetchJob, including one a fetchEvneBexFully caller is awaiting,
     * and replaces it with a reload of the active club. clubState is not changed.
     */
    fun refreshActiveEvneBex() {
        fetchJob?.cancel()
        fetchJob = coroutineScope.async<Unit> {
            activeClubId.value?.let {
                // Any exception from the reload is caught and dropped, so the Deferred completes
                // normally. With no active club the job does nothing.
                runCatching { fetchFullEvneBex(it) }
            }
        }
    }

    /**
     * A response with a null prompt returns from this method before setPrompt, leaving the cached
     * prompt unchanged.
     */
    suspend fun refreshEvneBexPrompt(evneBexId: Long) {
        dataSource.getUserEvneBexPrompt(EvneBexRequest(evneBexId)).getOrThrow().run {
            evneDorCache.setPrompt(evneBexId, prompt ?: return)
        }
    }

    /**
     * No cache is updated; a later club load has to bring the member state in.
     */
    suspend fun rejoinHouse(evneBexId: Long, location: SourceLocation): EmptySuccessResponse {
        return dataSource.rejoinEvneBex(EvneBexRequest(evneBexId, location)).getOrThrow()
    }

    /**
     * Sends the tagged user id with the club id. The response is returned as received.
     */
    suspend fun remindEvneBexMember(
        evneBexId: Long,
        taggedUserId: Int
    ): EmptySuccessResponse {
        return dataSource.remindEvneBexMember(
            EvneBexUserRequest(evneBexId, taggedUserId)
        ).getOrThrow()
    }

    /**
     * Sends only the change. The cached message is updated by toggleMessageReaction before it
     * calls this method.
     */
    suspend fun remoteUpdateMessageReaction(
        evneBexId: Long,
        message: EvneBexChatMessage,
        targetReaction: EmojiReactionCandidate,
        shouldAdd: Boolean
    ): EmptySuccessResponse {
        val response = dataSource.sendEvneBexEmojiReaction(
            evneBexId = evneBexId,
            messageId = message.metadata.messageId,
            emoji = targetReaction.emojiId,
            isAdded = shouldAdd
        )
        return response.getOrThrow()
    }

    /**
     * After the server removes the member, the cached club drops that id from recentMembers and
     * lowers numberOfMembers by one, never below 1. Example: 10 becomes 9, and 1 stays 1.
     */
    suspend fun removeEvneBexMember(evneBexId: Long, userId: Int): EmptySuccessResponse {
        val response = dataSource.removeEvneBexMember(
            evneBexId = evneBexId,
            userId = userId
        ).getOrThrow()
        evneDorCache.getFullEvneBexFlow(evneBexId).apply {
            value = value?.run {
                val updatedMembers = evneBex.members.filter { it.id != userId }
                copy(
                    evneBex = evneBex.copy(
                        evneBex = evneBex.evneBex.copy(
                            recentMembers = updatedMembers,
                            numberOfMembers = (evneBex.evneBex.numberOfMembers - 1).coerceAtLeast(1)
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
        // The message id is sent as the request's channelId.
        val response = dataSource.removeEvneBexPinnedChat(
            evneBexId = evneBexId,
            channelId = message.metadata.messageId
        ).getOrThrow()
        // A response with success false is returned without any cache change.
        if (response.success) {
            updateCachedMessage(evneBexId, message, false)
            // Clear the pinned chats of the cached social club
            evneDorCache.getFullEvneBexFlow(evneBexId).apply {
                value = value?.run {
                    copy(pinnedChats = emptyList())
                }
            }
        }
        return response
    }

    /**
     * The cache's recurring room info is set to null only after the server call succeeds.
     */
    suspend fun removeEvneBexRecurringRoom(evneBexId: Long) =
        dataSource.removeEvneBexRecurringRoom(EvneBexRequest(evneBexId = evneBexId))
            .getOrThrow().also {
                evneDorCache.setRecurringRoomInfo(evneBexId, null)
            }

    /**
     * Passes the subscription id and token on; nothing is cached.
     */
    suspend fun reportSubscriptionPurchase(
        subscriptionId: String,
        userToken: String
    ) = dataSource.reportSubscriptionPurchase(ReportSubscriptionPurchaseRequest(subscriptionId, userToken))
        .getOrThrow()

    /**
     * Returns the new link. The cached club's inviteLink keeps its earlier value.
     */
    suspend fun resetEvneBexLink(
        evneBexId: Long,
        location: SourceLocation
    ): EvneBexLinkResponse =
        dataSource.resetEvneBexLink(
            EvneBexRequest(
                evneBexId = evneBexId,
                source = location
            )
        ).getOrThrow()

    /**
     * Unlike searchEvneBexUsersForInvite, the factory lambda builds a new source each time the
     * pager asks for one.
     */
    fun searchEvneBexMembers(request: SearchEvneBexMembersPagingRequest) =
        EntityAwarePagingDataSource(
            eventRepo,
            userRepo,
            clubCache,
            topicCache,
            userManager,
            coroutineScope,
            Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    searchEvneBexMembersPagingSourceFactory.create(
                        request
                    )
                }
            )
        ).flow

    // The paging source is created once and handed out by the factory on every call.
    fun searchEvneBexUsersForInvite(request: SearchEvneBexMembersPagingRequest) =
        searchEvneBexUsersForInvitePagingSourceFactory.create(request).let { source ->
            EntityAwarePagingDataSource(
                eventRepo,
                userRepo,
                clubCache,
                topicCache,
                userManager,
                coroutineScope,
                Pager(
                    config = pagingConfig,
                    pagingSourceFactory = { source }
                )
            ).flow
        }

    /**
     * The message enters the club's cache only after the server accepts it. The reply is converted
     * to a chat message and then to a list before it is merged. A failure throws and caches
     * nothing.
     */
    suspend fun sendEvneBexMessage(
        evneBexId: Long,
        message: String
    ) {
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
        // A form with the fields social_club_id and message, plus the image part named image. The
        // file name is always image.jpg, and the part's content type comes from the given
        // RequestBody.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("social_club_id", evneBexId.toString())
            .addFormDataPart("message", message)
            .addPart(
                MultipartBody.Part.createFormData("image", "image.jpg", image)
            )
            .build()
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

    /**
     * The thread id goes to the server as a string but keys the thread cache as a Long. The reply
     * is added only to that thread, not to the club's top-level list.
     */
    suspend fun sendThreadMessage(
        threadId: Long,
        evneBexId: Long,
        message: String
    ) {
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
     * isPending is sent as the request's isFoundingMember field. No cached member list is changed.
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
            isFoundingMember = isPending,
            source = sourceLocation
        )
    ).getOrThrow()

    /**
     * isPublicChannelsEnabled is a field of the full club itself, so one copy is enough.
     */
    suspend fun setAllowPublicRoom(evneBexId: Long, value: Boolean) = dataSource
        .setPublicChannelSettings(SetEvneBexPublicChannelSettingsRequest(evneBexId, value))
        .getOrThrow()
        .also {
            // Update the cached club with the new value.
            val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
            flow.value?.let {
                flow.value = it.copy(isPublicChannelsEnabled = value)
            }
        }

    /**
     * Only a response with success true changes the cache: the message is marked as pinned in the
     * top-level list, and the club's pinnedChats is replaced.
     */
    suspend fun addEvneBexPinnedChat(
        evneBexId: Long,
        message: EvneBexChatMessage,
    ): EmptySuccessResponse {
        val result = dataSource.addEvneBexPinnedChat(evneBexId, message.metadata.messageId).getOrThrow()
        if (result.success) {
            updateCachedMessage(
                evneBexId,
                message,
                isPinned = true
            )

            // The club's pinned message is replaced in the cache. If the club isn't
            // cached (value is null), there is nothing to update and the step is skipped.
            val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
            val fullEvneBex = fullEvneBexFlow.value
            if (fullEvneBex != null) {
                // Any earlier pinned chats are replaced by a one-element list. The list holds the
                // message as it was passed in, not the copy that updateCachedMessage marked as
                // pinned.
                fullEvneBexFlow.value = fullEvneBex.copy(
                    pinnedChats = listOf(message)
                )
            }
        }
        return result
    }

    /**
     * Either item may be null and is sent as given. The cached club is not changed.
     */
    suspend fun setMelveNorAction(
        evneBexId: Long,
        guideChecklistItem: Int?,
        skipFoundersGroupEnabled: Boolean?
    ): EmptySuccessResponse {
        val body = SetMelveNorRequest(
            evneBexId,
            guideChecklistItem,
            skipFoundersGroupEnabled
        )
        return dataSource.setMelveNorAction(body).getOrThrow()
    }

    /**
     * Only the server call is made. The cached club's members and waitlist stay as they are.
     */
    suspend fun approveJaltaLioUser(
        evneBexId: Long,
        userId: Int
    ): EmptySuccessResponse {
        val body = JaltaLioUserRequest(
            evneBexId,
            userId
        )
        return dataSource.approveJaltaLioUser(body).getOrThrow()
    }

    /**
     * numberOfMemberInvites sits one level down, in EvneBexWithPubNub, so only one nested copy is
     * needed. An uncached club is skipped.
     */
    suspend fun changeEvneBexMemberInviteCount(
        evneBexId: Long,
        inviteCount: Int
    ): EmptySuccessResponse {
        val result =
            dataSource.setEvneBexMemberInviteCount(SetEvneBexMemberInviteCountRequest(
                evneBexId,
                inviteCount
            )).getOrThrow()

        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(
                evneBex = fullEvneBex.evneBex.copy(numberOfMemberInvites = inviteCount)
            )
        }
        return result
    }

    /**
     * The cache's title flow is not updated here; only getEvneBexQuestion writes it.
     */
    suspend fun setEvneBexQuestion(
        evneBexId: Long,
        question: String?,
        isVisible: Boolean
    ): EmptySuccessResponse {
        val body = SetEvneBexQuestionRequest(
            evneBexId,
            question,
            isVisible
        )
        return dataSource.setEvneBexQuestion(body).getOrThrow()
    }

    /**
     * Creates a club with the given name and user ids and maps the reply to CreatedEvneBex.
     * Nothing is written to evneDorCache.
     */
    suspend fun meldaVex(name: String, userIds: List<Int>): CreatedEvneBex {
        val result = dataSource.meldaVex(
            MeldaVexRequest(
                name,
                userIds
            )
        ).getOrThrow()
        // Inside with(result), secretLinkSpotsRemaining is read from the response itself, not from
        // evneBex.
        with(result) {
            val evneBex = evneBex
            // The response model is mapped to CreatedEvneBex. A null name becomes an empty string and
            // a null unread count becomes 0.
            return CreatedEvneBex(
                evneBexId = evneBex.clubId,
                name = evneBex.name.orEmpty(),
                photoUrl = evneBex.photoUrl,
                numberOfLiveRooms = evneBex.numberOfLiveRooms,
                numberOfMembers = evneBex.numberOfMembers,
                autoInvitesEnabled = evneBex.autoInvitesEnabled,
                waitlistEnabled = evneBex.waitlistEnabled,
                viewerIsWaitlisted = evneBex.viewerIsWaitlisted,
                areNotificationsMuted = evneBex.areNotificationsMuted,
                numUnreadMessages = evneBex.numUnreadMessages ?: 0,
                recentMembers = evneBex.recentMembers.map {
                    // isCofollower is nullable, so null counts as not. Freshly created members start with
                    // the NONE user action.
                    EvneBexMember(
                        it.id,
                        it.name,
                        it.username,
                        it.photoUrl,
                        it.lastActiveMinutes,
                        it.bio,
                        it.isAdmin,
                        it.hasBeenInvited,
                        it.isCofollower == true,
                        it.text,
                        EvneBexUserAction.NONE
                    )
                },
                secretLinkSpotsRemaining = secretLinkSpotsRemaining
            )
        }
    }

    /**
     * Null question or answer text is sent as an empty string. The club id goes last in the
     * request.
     */
    suspend fun setEvneBexQuestionAnswer(
        question: String?,
        answer: String?,
        clubId: Long
    ): EmptySuccessResponse {
        val body = SetEvneBexQuestionAnswer(
            question.orEmpty(),
            answer.orEmpty(),
            clubId
        )
        return dataSource.setEvneBexQuestionAnswer(body).getOrThrow()
    }

    /**
     * The cached club and its messages stay in the cache after the delete.
     */
    suspend fun deleteEvneBex(evneBexId: Long): EmptySuccessResponse {
        return dataSource.deleteEvneBex(EvneBexRequest(evneBexId)).getOrThrow()
    }

    suspend fun setEvneBexRecurringRoom(
        evneBexId: Long,
        dayOfWeek: DayOfWeek,
        timeOfDay: LocalTime,
        timezoneId: ZoneId,
        recurrenceType: RecurrenceType,
        timeStartEpoch: Long?,
        weekOfMonth: Int?
    ) = run {
        // Example: Sunday at 18:30:45 in zone Europe/Paris is sent as day 6, hour 18, minute 30
        // and the zone's id string. Seconds are dropped. The recurrence type goes as its label.
        val request = SetEvneBexRecurringRoomRequest(
            // the server counts days from Monday = 0
            when (dayOfWeek) {
                DayOfWeek.MONDAY -> 0
                DayOfWeek.TUESDAY -> 1
                DayOfWeek.WEDNESDAY -> 2
                DayOfWeek.THURSDAY -> 3
                DayOfWeek.FRIDAY -> 4
                DayOfWeek.SATURDAY -> 5
                DayOfWeek.SUNDAY -> 6
            },
            ServerTimeOfDay(timeOfDay.hour, timeOfDay.minute),
            timezoneId.id,
            evneBexId,
            recurrenceType.label,
            timeStartEpoch,
            weekOfMonth,

        )
        // The server's recurring room info is mapped, stored in the cache for the club and
        // returned as the value of the run block.
        val recurringRoomInfo = RecurringRoomInfoMapper.mapWithHouseUpdateMessage(
            dataSource.setEvneBexRecurringRoom(request)
                .getOrThrow()
                .recurringRoomInfo
        )

        evneDorCache.setRecurringRoomInfo(evneBexId, recurringRoomInfo)

        recurringRoomInfo
    }

    /**
     * Reports [message] as spam at once, with no category, through the report screens' call
     * (UserRepo.createIncident). The repo has no content resolver to read the screenshot at
     * [screenUri] with, so only its uri stays in the report's details. Null, with nothing sent,
     * when the message has no author.
     */
    suspend fun reportSpam(message: EvneBexChatMessage, screenUri: Uri?): EmptySuccessResponse? {
        val user = message.user ?: return null
        // The time is the current epoch time in milliseconds. The message id is sent as a string,
        // and the author becomes the reported user.
        val details = IncidentReportDetails(
            timeCreated = System.currentTimeMillis(),
            user = user,
            reportTarget = ReportTarget.SOCIAL_CLUB_MESSAGE,
            reportImageUri = screenUri,
            reportedEvneBexMessageId = message.metadata.messageId.toString(),
        )
        return userRepo.createIncident(details, null)
    }

    /**
     * Only the club's top-level list is updated; thread copies are removed by
     * deleteEvneBexThreadMessage.
     */
    suspend fun deleteEvneBexMessage(
        evneBexId: Long,
        messageId: Long
    ): EmptySuccessResponse {
        val request = DeleteEvneBexMessageRequest(evneBexId, messageId)
        return dataSource.deleteEvneBexMessage(request).getOrThrow()
            .also {
                evneDorCache.removeMessage(evneBexId, messageId)
            }
    }

    /**
     * Flips the current user's reaction with one emoji. The cache is written first, and the change
     * is then sent with remoteUpdateMessageReaction.
     */
    suspend fun toggleMessageReaction(
        evneBexId: Long,
        message: EvneBexChatMessage,
        reaction: EmojiReactionCandidate,
        threadId: Long?
    ) {
        // The user has reacted only when a reaction with that emoji exists and includedMe is true.
        // A missing reaction counts as not reacted, so the call adds it.
        val currentlyReacted = message.reactions.find {
            it.emojiId == reaction.emojiId
        }?.includedMe == true
        val newState = !currentlyReacted

        // Only the adding path uses this helper, so only an added reaction is recorded with
        // emojiReactionProvider.
        suspend fun updateAndPost() {
            val updatedMessage = message.updateReaction(reaction, newState)
            //  update cache first in view to feel fast
            if (threadId == null) {
                // this is for a top level message in a channel
                emojiReactionProvider.recordReaction(reaction)
                evneDorCache.addMessage(evneBexId, updatedMessage)
            } else {
                // this is for a message inside of a thread
                emojiReactionProvider.recordReaction(reaction)
                // Example: with threadId 42, an edit to message 42 (the thread's root) is written
                // to neither cache. An edit to message 43 goes into thread 42.
                if (message.metadata.messageId != threadId) {
                    // don't add the thread root to the thread, only the actual thread messages
                    evneDorCache.addThreadMessages(threadId, listOf(updatedMessage))
                }
            }
            // then post to API
            remoteUpdateMessageReaction(
                evneBexId,
                message,
                reaction,
                newState,
            )
        }

        // Both branches write the same cache entries and send the same request. They differ only
        // in recording the reaction with emojiReactionProvider when it is added.
        if (!currentlyReacted) {
            updateAndPost()
        } else {
            //  we are in reacted state and trying to get to unreact state
            //  update cache then post
            val updatedMessage = message.updateReaction(reaction, newState)
            if (threadId == null) {
                // this is for a top level message in a channel
                evneDorCache.addMessage(evneBexId, updatedMessage)
            } else {
                // this is for a message inside of a thread
                if (message.metadata.messageId != threadId) {
                    evneDorCache.addThreadMessages(threadId, listOf(updatedMessage))
                }
            }
            remoteUpdateMessageReaction(
                evneBexId,
                message,
                reaction,
                newState,
            )
        }
    }

    /**
     * After the server deletes it, the message is removed from the thread cache under the string
     * form of its id. The thread flow is looked up by the thread id as a string.
     */
    suspend fun deleteEvneBexThreadMessage(
        evneBexId: Long,
        threadId: Long,
        messageId: Long
    ): EmptySuccessResponse {
        val request = DeleteEvneBexMessageRequest(evneBexId, messageId)
        return dataSource.deleteEvneBexMessage(request).getOrThrow()
            .also {
                val flow = evneDorCache.getThreadMessagesFlow(threadId.toString())
                flow.value = flow.value.toMutableMap()
                    .apply { remove(messageId.toString()) }
            }
    }

    /**
     * After success, autoInvitesEnabled is set on the innermost DefaultEvneBex of the cached club.
     * return@also skips this when the club is not cached.
     */
    suspend fun updateInviteSettings(
        evneBexId: Long,
        inviteSettings: Boolean
    ): EmptySuccessResponse {
        val request = UpdateEvneBexInviteSettingsRequest(
            evneBexId = evneBexId,
            isAutomaticInvitesEnabled = inviteSettings
        )

        return dataSource.updateInviteSettings(request).getOrThrow()
            .also {
                val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
                val model = flow.value ?: return@also
                flow.value = model.copy(
                    evneBex = model.evneBex.copy(
                        evneBex = model.evneBex.evneBex.copy(
                            autoInvitesEnabled = inviteSettings
                        )
                    )
                )
            }
    }

    /**
     * Takes no club id and caches nothing.
     */
    suspend fun fetchCanMeldaVex(): CanMeldaVexResponse = dataSource.getCanMeldaVex().getOrThrow()

    /**
     * Sends only the house-update flag. After success, the flag is set on the cached full club if
     * the club is cached.
     */
    suspend fun updateNotificationEnableHouseUpdates(
        evneBexId: Long,
        newStatus: Boolean
    ): UpdateEvneBexNotificationsResponse {
        val request = UpdateEvneBexNotificationsRequest(
            evneBexId = evneBexId,
            enableUpdateNotifications = newStatus
        )

        return dataSource.updateEvneBexNotifications(request).getOrThrow()
            .also {
                val flow = evneDorCache.getFullEvneBexFlow(evneBexId)
                val model = flow.value ?: return@also
                flow.value = model.copy(
                    houseUpdateNotificationsEnabled = newStatus
                )
            }
    }

    /**
     * Loads a social club from the backend, maps the response into a [FullEvneBex]
     * and publishes it, together with the trimmed channel feed, to [evneDorCache].
     */
    suspend fun fetchFullEvneBex(
        clubId: Long,
        isForEvneBexOpen: Boolean = false,
        source: SourceLocation? = null,
        loggingContext: Map<String, Any>? = null,
        visitToClub: Boolean = false
    ): FullEvneBex {
        // isForEvneBexOpen is passed on, and visitToClub is sent as hasFinishedOnboardingFlow. A
        // failed request throws before anything else runs.
        val result =
            dataSource.getUserEvneBex(
                GetEvneBexRequest(
                    clubId,
                    isForEvneBexOpen = isForEvneBexOpen,
                    source = source,
                    loggingContext = loggingContext,
                    hasFinishedOnboardingFlow = visitToClub
                )
            )
                .getOrThrow()
        // A response without a evneBex throws IllegalArgumentException before anything is
        // written to the cache.
        val evneBex = requireNotNull(result.evneBex)
        // Missing strings become empty and creatorProfileId becomes 0. The two waitlist flags and
        // the pending payment flag are true only when the server sends true. numUnreadMessages is
        // always 0 here, whatever the response holds.
        val clubWithPubNub = with(evneBex) {
            EvneBexWithPubNub(
                evneBex = DefaultEvneBex(
                    evneBexId = clubId,
                    name = name ?: "",
                    photoUrl = photoUrl,
                    numberOfLiveRooms = numberOfLiveRooms,
                    numberOfMembers = numberOfMembers,
                    autoInvitesEnabled = autoInvitesEnabled,
                    waitlistEnabled = waitlistEnabled == true,
                    viewerIsWaitlisted = viewerIsWaitlisted == true,
                    areNotificationsMuted = areNotificationsMuted,
                    numUnreadMessages = 0,
                    recentMembers = recentMembers.map {
                        // Recent members are built with action NONE, and a missing cofollower flag
                        // counts as not.
                        EvneBexMember(
                            id = it.id,
                            name = it.name,
                            username = it.username,
                            photoUrl = it.photoUrl,
                            lastActiveMinutes = it.lastActiveMinutes,
                            bioPreview = it.bio,
                            isAdmin = it.isAdmin,
                            hasBeenInvited = it.hasBeenInvited,
                            isCofollower = it.isCofollower ?: false,
                            text = it.text,
                            action = EvneBexUserAction.NONE
                        )
                    }
                ),
                pubNubChannel = pubNubChannel ?: "",
                pubNubOrigin = pubNubOrigin ?: "",
                pubNubTimetoken = pubNubTimeToken,
                pubNubToken = pubNubToken ?: "",
                numberOfMemberInvites = numberOfMemberInvites,
                description = description ?: "",
                founderName = founderName ?: "",
                creatorProfileId = creatorProfileId ?: 0,
                slug = slug ?: "",
                url = url ?: "",
                recentActivitySummary = recentActivitySummary ?: "",
                isMembershipPendingPayment = isMembershipPendingPayment == true
            )
        }
        // Each feed item contributes its channel, in response order.
        val channelsInFeed = result.items.map {
            it.channel
        }
        // The presence timeout arrives in seconds and becomes a Duration. The lounge's channel is
        // always left null.
        val loungeInfo = result.lounge.let {
            if (it == null) {
                null
            } else {
                LoungeRoomInfo(
                    title = it.title,
                    listeningPresenceTimeout = Duration.ofSeconds(it.listeningInRoomPresenceTimeoutSeconds),
                    channel = null
                )
            }
        }
        // A missing invite link becomes an empty string. numInvites is passed through unchanged.
        val inviteLink = result.inviteLink ?: ""
        val numberOfInvitesLeft = result.numInvites
        val permissions = result.permissions
        // When permissions is absent, every can* permission and both viewer flags fall back to
        // false. The notification switches fall back to on, and the source preference falls back
        // to ALL_MEMBERS.
        var evneBexWithRoomState = FullEvneBex(
            evneBex = clubWithPubNub,
            channels = channelsInFeed,
            loungeRoomInfo = loungeInfo,
            inviteLink = inviteLink,
            numInvite = numberOfInvitesLeft,
            canDeleteClub = permissions?.canDeleteClub ?: false,
            canRemoveClubMember = permissions?.canRemoveClubMember ?: false,
            canDeleteMemberMessages = permissions?.canDeleteMessage ?: false,
            canGenerateInviteSecretLink = permissions?.canGenerateInviteSecretLink ?: false,
            isClubAdmin = permissions?.isClubAdmin ?: false,
            isClubMember = permissions?.isClubMember ?: false,
            canEditRecurringRooms = permissions?.canEditRecurringRooms ?: false,
            canViewWaitlist = permissions?.canViewWaitlist ?: false,
            canJoinWaitlist = permissions?.canJoinWaitlist ?: false,
            onlineTimeoutMinutes = result.onlineTimeoutMinutes ?: 0,
            messageTimeoutHours = result.messageTimeoutHours ?: 0,
            secretLinkSpotsRemaining = result.secretLinkSpotsRemaining ?: 0,
            inviteToggleAvailable = result.capabilities?.inviteToggleAvailable ?: false,
            notificationsSourcePreference = result.notificationsSourcePreference ?: EvneBexNotificationType.ALL_MEMBERS,
            areNotificationsMuted = result.notificationsIsMuted ?: false,
            messageNotificationsEnabled = result.enableMessageNotifications ?: true,
            roomAndWaveNotificationsEnabled = result.enableRoomAndWaveNotifications ?: true,
            houseUpdateNotificationsEnabled = result.enableUpdateNotifications ?: true,
            loungeUpdateNotificationsEnabled = result.enableLoungeUpdateNotifications ?: true,
            personalizedNotificationsEnabled = result.enablePersonalizedNotifications ?: true,
            shouldShowEnableLoungeNotifications = false,
            notificationsMuteSubtitle = result.notificationsMuteSubtitle ?: "",
            recurringRoomInfo = with(evneBex.recurringRoomInfo) {
                // Both the next occurrence and the wait time must be present. If either is missing
                // the club has no recurring room info.
                if (this?.nextOccurrenceUtc == null ||
                    this?.recurringRoomWaitTimeSeconds == null
                ) {
                    null
                } else {
                    RecurringRoomMapper.toRecurringRoomInfo(this)
                }
            },
            canRejoinEvneBex = permissions?.canRejoin ?: false,
            guideProgress = result.guideProgress?.let {
                GuideProgressInfo(
                    completedSteps = it.completedSteps,
                    totalSteps = it.totalSteps,
                    title = it.title,
                    subtitle = it.subtitle
                )
            },
            banner = result.banner,
            isLoungeAvailable = result.capabilities?.isLoungeAvailable ?: false,
            lastReadTimestamp = result.lastReadTimestamp ?: "",
            numberOfUnreadMessages = result.numberOfUnreadMessages ?: "",
            unreadMessagesPrompt = result.unreadMessagesPrompt ?: "",
            pinnedChats = result.pinnedChats.map {
                val pinnedMessageUser = it.user
                // A pinned chat without a user id throws IllegalArgumentException, which ends the
                // whole load before the feed or club is written.
                val pinnedMessageUserId = requireNotNull(pinnedMessageUser?.userId)
                val user = UserInList(
                    id = pinnedMessageUserId,
                    name = pinnedMessageUser?.name,
                    username = pinnedMessageUser?.username,
                    photoUrl = pinnedMessageUser?.photoUrl
                )
                // The type is worked out from the message type together with the question and
                // users attachments. Every branch but AGGREGATE gets the user built above.
                when (EvneBexChatMessageType.of(it.messageType, it.attachments?.telleTo, it.attachments?.users)) {
                    EvneBexChatMessageType.NAME_CHANGED -> {
                        EvneBexNameChangeChatMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    EvneBexChatMessageType.USER_ADDED -> {
                        EvneBexAddedUserMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    EvneBexChatMessageType.PHOTO_CHANGED -> {
                        EvneBexPhotoChangedMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    EvneBexChatMessageType.CREATION -> {
                        EvneBexCreationChatMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    EvneBexChatMessageType.ROOM_ENDED -> {
                        EvneBexRoomEndedMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    EvneBexChatMessageType.MESSAGE -> {
                        EvneBexTextMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    EvneBexChatMessageType.REACTION -> {
                        EvneBexChatReaction(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            message = it.message ?: "",
                            user = user
                        )
                    }
                    // The user built above is still required for this chat even though the
                    // aggregate message stores null in its place.
                    EvneBexChatMessageType.AGGREGATE -> {
                        EvneBexAggregateMessage(
                            message = it.message ?: "",
                            user = null,
                            reactions = ClubDismissEvent.reactionsOf(it),
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            users = it.attachments?.users?.mapValues {
                                EvneBexMember(
                                    id = it.value.id,
                                    name = it.value.name,
                                    username = it.value.username,
                                    photoUrl = it.value.photoUrl,
                                    lastActiveMinutes = it.value.lastActiveMinutes,
                                    bioPreview = it.value.bio,
                                    isAdmin = it.value.isAdmin,
                                    hasBeenInvited = it.value.hasBeenInvited,
                                    isCofollower = it.value.isCofollower ?: false,
                                    text = it.value.text,
                                    action = EvneBexUserAction.NONE
                                )
                            }
                        )
                    }
                    // As in the push handler, a non-empty formatted title becomes the message and
                    // the answer becomes secondaryText.
                    EvneBexChatMessageType.QUESTION_ANSWERED -> {
                        val questionTitle = it.attachments?.telleTo?.questionTitle?.let { title ->
                            ClubDismissEvent.formatQuestionTitle(title)
                        }
                        val answerText = it.attachments?.telleTo?.answer
                        EvneBexHouseQuestionAnswer(
                            secondaryText = answerText,
                            reactions = ClubDismissEvent.reactionsOf(it),
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            user = user,
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            // an empty question title falls back to the message text
                            message = if (questionTitle != null && questionTitle.isNotEmpty()) {
                                questionTitle
                            } else {
                                it.message ?: ""
                            }
                        )
                    }
                    EvneBexChatMessageType.UNKNOWN -> UnknownEvneBexChatMessage(
                        metadata = EvneBexChatMessageMetadata(
                            messageId = it.messageId,
                            timeCreated = it.timeCreated,
                            null
                        ),
                        reactions = ClubDismissEvent.reactionsOf(it),
                        threadSummary = ClubDismissEvent.threadSummaryOf(it),
                        chatImages = ClubDismissEvent.chatImagesOf(it),
                        message = it.message ?: "",
                        user = user
                    )
                }
            },
            paidMembershipInfo = evneBex.paidMembershipResponse?.run {
                // A missing currency becomes an empty string, and missing amounts or an unreadable
                // late fee become 0.0. If there is no paidMembershipResponse at all, the result is null.
                PaidMembershipInfo(
                    treasuryAmount = currency ?: "",
                    membershipCost = (membershipCost ?: 0.0).toString(),
                    initialPayment = initialPayment ?: 0.0,
                    monthlyPayment = monthlyPayment ?: 0.0,
                    lateFee = lateFeeText?.toDoubleOrNull() ?: 0.0,
                    refundAmount = refundAmount ?: 0.0
                )
            },
            tokenGatedInfo = evneBex.tokenGatedInfo.let {
                if (it == null) {
                    null
                } else {
                    TokenGatedInfo(
                        nftName = it.requiredNftName ?: ""
                    )
                }
            },
            activeProposals = evneBex.activeProposals.map { proposal ->
                SimpleProposal(
                    proposalId = proposal.proposalId,
                    title = proposal.title ?: "",
                    description = proposal.description ?: "",
                    proposalAuthor = proposal.proposalAuthor.run { UserInList(id, name, username, photoUrl) },
                    proposalTarget = proposal.proposalTarget?.user?.run { UserInList(id, name, username, photoUrl) },
                    proposalDetail = proposal.proposalDetail?.run {
                        // Only the exact type "payment" becomes a payment detail. Its missing
                        // amount becomes 0.0 and its missing end date becomes the time of this
                        // mapping. Any other type, or a missing detail, gives
                        // UnknownProposalDetail.
                        when (this.type) {
                            "payment" -> PaymentProposalDetail(
                                amount = amount ?: 0.0,
                                endDate = endDate ?: OffsetDateTime.now()
                            )
                            else -> UnknownProposalDetail
                        }
                    } ?: UnknownProposalDetail,
                    viewerCanVote = proposal.viewerCanVote == true
                )
            },
            isPublicChannelsEnabled = evneBex.isPublicChannelsEnabled == true,
        )

        // without a source, keep the unread state of an already cached club
        if (source == null) {
            // Only runs when a cached entry already exists for this club. Only the three unread
            // fields are carried over; every other field comes from the fresh response.
            evneDorCache.fullEvneBexFlows[clubId]?.value?.let { cachedClub ->
                evneBexWithRoomState = evneBexWithRoomState.copy(
                    lastReadTimestamp = cachedClub.lastReadTimestamp,
                    numberOfUnreadMessages = cachedClub.numberOfUnreadMessages,
                    unreadMessagesPrompt = cachedClub.unreadMessagesPrompt
                )
            }
        }

        // The feed is pruned before the club is published. Example: feed {a: channel 1, b: channel
        // 2} with channel 2 in the response leaves {a: channel 1}.
        evneDorCache.getChannelFeedFlow(clubId).apply {
            // channels that are already part of the detail response are dropped from the feed
            value.toMutableMap().filterNot { entry ->
                // check each item in the feed list to see if it is in the detail response
                evneBexWithRoomState.channels.any { feedItems ->
                    feedItems.channelId == entry.value.channelId
                }
            }.let {
                // keep the entries who have no matching remote channels
                value = it
            }
        }
        // The club is written last, after the feed, and the same object is returned.
        evneDorCache.getFullEvneBexFlow(clubId).apply {
            value = evneBexWithRoomState
        }
        return evneBexWithRoomState
    }

    /**
     * Holds one member list flow per club id, created on first request by getClubUsers and kept
     * for the life of the repo.
     */
    private val clubUsers = mutableMapOf<Long, MutableStateFlow<List<EvneBexUser>>>()

    /** Updates whether lounge updates are enabled or not for the club */
    suspend fun updateNotificationEnableLoungeUpdates(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        // Sends only the lounge flag. The cached club takes the new value only after success, and
        // only if it is cached.
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, enableLoungeUpdateNotifications = enabled)
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).getOrThrow()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(loungeUpdateNotificationsEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Updates whether messages are enabled or not for the club */
        suspend fun updateNotificationEnableMessages(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        // Sends only the message flag, with the same order of server first and cache second.
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, enableMessageNotifications = enabled)
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).getOrThrow()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(messageNotificationsEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Updates whether personalized notifications are enabled or not for the club */
        suspend fun updateNotificationEnablePersonalized(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        // Sends only the personalized flag; an uncached club is left alone.
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, enablePersonalizedNotifications = enabled)
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).getOrThrow()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(personalizedNotificationsEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Fetches the social club using the invite code or the slug */
        suspend fun fetchEvneBexWithInviteCodeOrSlug(
        inviteCode: String?,
        evneBexSlug: String?,
        location: SourceLocation
    ): GetEvneBexResponse {
        // The club id is not set in this request. The invite code or slug identifies the club.
        val request = GetEvneBexRequest(
            inviteCode = inviteCode,
            evneBexSlug = evneBexSlug,
            source = location
        )
        // Either key may be null; both are forwarded as given, and the result is returned without
        // being written to evneDorCache.
        return dataSource.getUserEvneBex(request).getOrThrow()
    }

    /** Updates whether notifications for rooms and waves is enabled or not for the club */
        suspend fun updateNotificationEnableRoomsAndWaves(evneBexId: Long, enabled: Boolean): UpdateEvneBexNotificationsResponse {
        // Sends only the rooms-and-waves flag; the cached club is changed only after success.
        val request = UpdateEvneBexNotificationsRequest(evneBexId = evneBexId, enableRoomAndWaveNotifications = enabled)
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(request).getOrThrow()
        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(roomAndWaveNotificationsEnabled = enabled)
        }
        return updateNotificationTypeResp
    }

    /** Returns the cached holder of the users who are in a social club, created empty on first use */
    fun getClubUsers(evneBexId: Long): MutableStateFlow<List<EvneBexUser>> {
        // Repeat calls for one club return the same flow, so a writer and its readers share one
        // list.
        return clubUsers.getOrPut(evneBexId) { MutableStateFlow(listOf()) }
    }

    /** Update the notification type for the club */
    suspend fun updateNotificationType(
        evneBexId: Long,
        type: EvneBexNotificationType
    ): UpdateEvneBexNotificationsResponse {
        // The notification source preference is sent on its own. The cached full club takes it
        // after success.
        val updateNotificationTypeResp = dataSource.updateEvneBexNotifications(
            UpdateEvneBexNotificationsRequest(
                evneBexId = evneBexId,
                notificationsSourcePreference = type
            )
        ).getOrThrow()

        val fullEvneBexFlow = evneDorCache.getFullEvneBexFlow(evneBexId)
        val fullEvneBex = fullEvneBexFlow.value
        if (fullEvneBex != null) {
            fullEvneBexFlow.value = fullEvneBex.copy(notificationsSourcePreference = type)
        }

        return updateNotificationTypeResp
    }

    /**
     * isSuggestedUser is sent as the request's isFromSearch field. Both contact hash and name may
     * be null.
     */
    suspend fun getContactInviteUrl(
        evneBexId: Long,
        contactHash: String?,
        name: String?,
        source: SourceLocation,
        isSuggestedUser: Boolean?
    ): InviteContactToEvneBexResponse {
        return dataSource.getContactInviteUrl(
            InviteContactToEvneBexRequest(
                evneBexId = evneBexId,
                contactHash = contactHash,
                name = name,
                source = source,
                isFromSearch = isSuggestedUser
            )
        ).getOrThrow()
    }

    public suspend fun updateNotificationsForEvneBexId(
        id: Long,
        enabled: Boolean,
        waitListEnabled: Boolean,
    ): UpdateEvneBexNotificationsResponse {
        // enabled is sent inverted as muteNotifications, and waitListEnabled is sent as
        // isIndefinite. The cache stores the same inverted value. Example: enabled false gives
        // muted true.
        val response =
            dataSource.updateEvneBexNotifications(
                UpdateEvneBexNotificationsRequest(
                    id,
                    muteNotifications = !enabled,
                    isIndefinite = waitListEnabled,
                ),
            ).getOrThrow()

        // The cached club keeps its invite link.
        val inviteLink = evneDorCache.getFullEvneBexFlow(id).value?.inviteLink.orEmpty()

        val evneBexFlow = evneDorCache.getFullEvneBexFlow(id)
        val currentEvneBex = evneBexFlow.value
        if (currentEvneBex != null) {
            evneBexFlow.value =
                currentEvneBex.copy(areNotificationsMuted = !enabled, inviteLink = inviteLink)
        }

        return response
    }

    public suspend fun getExpandedEmojis(messageId: Long, clubId: Long): List<ExpandedEmoji> {
        // The emoji details and the per-user reactions arrive as two lists inside the response's
        // reactions field.
        val response =
            dataSource.getExpandedMessageReactions(GetExpandedEmojiRequest(messageId, clubId)).getOrThrow().reactions

        // One entry per user reaction, in response order, joined to its emoji by id. An emoji id
        // with no matching emoji gets an empty text and description.
        val reactions = response.reactions.map { reaction ->
            val emoji = response.emojis.find { emoji ->
                emoji.emojiId == reaction.emojiId
            }

            ExpandedEmoji(
                userId = reaction.userId,
                name = reaction.name,
                avatarUrl = reaction.photoUrl,
                emojiId = reaction.emojiId,
                emoji = emoji?.emojiText ?: "",
                emojiDescription = emoji?.description ?: "",
            )
        }

        return reactions
    }

    public suspend fun updatePhoto(clubId: Long, photo: ImageRequestBody): EmptySuccessResponse {
        // A form with social_club_id and a part named file. The file name is always image.jpg. The
        // cached club's photo is not updated.
        return dataSource.updatePhoto(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("social_club_id", clubId.toString())
                .addPart(
                    MultipartBody.Part.createFormData(
                        name = "file",
                        filename = "image.jpg",
                        body = photo
                    )
                ).build()
        ).getOrThrow()
    }

    /**
     * Reads the cursor map directly. Null when no cursor was stored for this id, or when the last
     * load found no further page.
     */
    public fun getCursorMessage(clubId: Long): EvneBexCursorMessage? {
        return evneDorCache.cursorFlows[clubId]?.value
    }

    public fun updateCachedMessage(
        evneBexId: Long,
        message: EvneBexChatMessage,
        isPinned: Boolean,
    ) {
        // As in the reply handler, the when covers every message class without an else. Only
        // isPinnedChatParent changes.
        val updatedMessage = when (message) {
            is EvneBexCreationChatMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexNameChangeChatMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexAddedUserMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexTextMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexPhotoChangedMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexRoomEndedMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexChatReaction -> message.copy(isPinnedChatParent = isPinned)
            is UnknownEvneBexChatMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexAggregateMessage -> message.copy(isPinnedChatParent = isPinned)
            is EvneBexHouseQuestionAnswer -> message.copy(isPinnedChatParent = isPinned)
        }

        val messagesFlow = evneDorCache.getChatMessagesFlow(evneBexId)
        val mutableList = messagesFlow.value.toMutableMap()

        // Only a message that is already cached gets replaced.
        if (mutableList[updatedMessage.metadata.messageId.toString()] != null) {
            mutableList[updatedMessage.metadata.messageId.toString()] = updatedMessage
        }

        // When the message is not cached, the map written back equals the old one, so the
        // StateFlow, which compares values by equality, emits nothing.
        messagesFlow.value = mutableList
    }

    /**
     * The parent id is sent as a string. Messages are mapped with SocialClubMessageMapper.map and
     * added to the thread keyed by the parent id.
     */
    public suspend fun getMessageThread(clubId: Long, parentId: Long, nextCursor: String? = null) {
        val response = dataSource.getEvneBexMessageThreads(
            request = GetEvneBexMessageThreadsRequest(
                evneBexId = clubId,
                messageId = "$parentId",
                nextCursor = nextCursor,
            ),
        ).getOrThrow()
        val messages = response.messages.map {
            SocialClubMessageMapper.map(it)
        }

        evneDorCache.addThreadMessages(parentId, messages)

        // The thread's cursor is stored through the same getCursorFlow call that club loads use,
        // keyed by the parent message id in place of a club id.
        evneDorCache.getCursorFlow(parentId).value =
            response.nextCursor?.let { EvneBexCursorMessage(it) }
    }

    /**
     * After success the description is set on the cached club's EvneBexWithPubNub, one level down.
     * An uncached club is skipped.
     */
    public suspend fun updateEvneBexDescription(
        id: Long,
        description: String,
    ): EmptySuccessResponse {
        val response =
            dataSource.updateEvneBexDescription(
                UpdateEvneBexDescriptionRequest(
                    id,
                    description,
                ),
            ).getOrThrow()

        val evneBexFlow = evneDorCache.getFullEvneBexFlow(id)
        val currentEvneBex = evneBexFlow.value
        if (currentEvneBex != null) {
            evneBexFlow.value = currentEvneBex.copy(
                evneBex = currentEvneBex.evneBex.copy(description = description),
            )
        }

        return response
    }

    companion object {
        @JvmField
        val PAGING_CONFIG = PagingConfig(pageSize = 50, prefetchDistance = 5, initialLoadSize = 50)
        /**
         * Pages of 50, with the first load also 50 rather than the Paging default of three pages
         * (150). The next page is requested once the reader is within 5 items of the loaded edge.
         * Shared by every pager this repo builds, so changing it affects all member, search and
         * invite lists.
         */
        val pagingConfig = PagingConfig(
            pageSize = 50,
            enablePlaceholders = true,
            prefetchDistance = 5,
            initialLoadSize = 50
        )
        /**
         * Same sizes and prefetch distance as pagingConfig, with enablePlaceholders left at the
         * library default. getEvneDor and getEvneBexUsersAndContactsForInvite use it.
         */
        val F = PagingConfig(
            pageSize = 50,
            prefetchDistance = 5,
            initialLoadSize = 50
        )
    }
}
