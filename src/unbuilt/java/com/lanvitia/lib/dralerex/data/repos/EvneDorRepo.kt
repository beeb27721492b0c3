package com.lanvitia.lib.dralerex.data.repos

import a60.b1_2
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
import com.lanvitia.android.data.models.local.user.BasicUser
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
import app.pubsub.PubSubChannelProvider
import pb.PagingFactory
import s1.b0_2
import w5.ClubCache
import w5.ClubPreferences
import w5.ClubUserComparator
import ob.EvneBexPolicy

class EvneDorRepo(
    val coroutineScope: CoroutineScope,
    userPubSubClient: PubSubChannelProvider,
    val evneBexPubNubClient: EvneBexPubNubClient,
    val dataSource: EvneDorDataSource,
    val evneDorPagingSource: EvneDorPagingSource.Factory,
    val evneBexMembersPagingSourceFactory: GetEvneBexMembersPagingSource.Factory,
    val evneBexSuggestedMembersPagingSourceFactory: PagingFactory,
    val evneBexSuggestedUsersContactsPagingSourceFactory: GetEvneBexSuggestedUsersContactsPagingSource.Factory,
    val searchEvneBexMembersPagingSourceFactory: SearchEvneBexMembersPagingSource.Factory,
    val searchEvneBexUsersForInvitePagingSourceFactory: SearchEvneBexUsersForInvitePagingSource.Factory,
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
     * The active club id gates which clubs accept refresh events; null means no club is active.
     */
    val _activeClubId = MutableStateFlow<Long?>(null)
    val activeClubId = _activeClubId.asStateFlow()

    val _clubUsers = mutableMapOf<String, EvneBexMember>()

    /**
     * Null until a club state has been published.
     */
    val _clubState = MutableStateFlow<ClubState?>(null)
    val clubState: StateFlow<ClubState?> = _clubState

    val currentMemberEthWallets = userBlockchainCache.walletCache
    val pendingMessages = mutableMapOf<String, EvneBexChatMessage>()
    val _lastPurchasedClubId = MutableStateFlow<Long?>(null)
    val lastPurchasedClubId: StateFlow<Long?> = _lastPurchasedClubId
    var fetchJob: Deferred<Unit>? = null
    var pendingJob: Job? = null
    var cursor: String? = null

    init {
        // Pubsub events are collected for as long as coroutineScope lives; each event is handled
        // in arrival order.
        evneBexPubNubClient.events.onEach { event ->
            when (event) {
                is NewChatMessage -> {
                    // A NewChatMessage without a user id throws here. The exception escapes onEach
                    // and ends this launchIn collection, so later pubsub events go unhandled.
                    val userId = requireNotNull(event.user?.userId)
                    val user = BasicUser(
                        userId,
                        event.user?.name,
                        event.user?.username,
                        event.user?.photoUrl
                    )

                    // The when covers every EvneBexChatMessageType without an else, so a new
                    // type must get a branch here. Only AGGREGATE omits the sender and imageInfo;
                    // every other branch builds the same fields.
                    val message = when (event.messageType) {
                        EvneBexChatMessageType.CREATION -> {
                            EvneBexCreationChatMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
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
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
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
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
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
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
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
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
                            )
                        }
                        EvneBexChatMessageType.MESSAGE -> {
                            EvneBexTextMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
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
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
                            )
                        }
                        // Aggregate messages have no single sender. aggregate is left null and the
                        // users come from the attachments. Missing attachments or users give a
                        // null users map.
                        EvneBexChatMessageType.AGGREGATE -> {
                            EvneBexAggregateMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                aggregate = null,
                                event.message ?: "",
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                users = event.attachments?.users?.mapValues { (_, v) ->
                                    v.let {
                                        // Members built from an aggregate always start with
                                        // userAction NONE. A null isVerifiedEns counts as false.
                                        EvneBexMember(
                                            id = it.id,
                                            name = it.name,
                                            username = it.username,
                                            photoUrl = it.photoUrl,
                                            isFollowingUser = it.isFollowingUser,
                                            isClubAdmin = it.isClubAdmin,
                                            bio = it.bio,
                                            pronouns = it.pronouns,
                                            userAction = EvneBexUserAction.NONE,
                                            badges = it.badges,
                                            isVerifiedEns = it.isVerifiedEns == true,
                                        )
                                    }
                                }
                            )
                        }
                        EvneBexChatMessageType.QUESTION_ANSWERED -> {
                            // The question title, when present and non-empty, replaces the message
                            // text. Otherwise the text falls back to event.message, then to an
                            // empty string.
                            val questionTitle = event.attachments?.telleTo?.questionTitle?.let { b1_2.r.I(it) }
                            val subtitle = event.attachments?.telleTo?.answer

                            EvneBexHouseQuestionAnswer(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                if (!questionTitle.isNullOrEmpty()) questionTitle else event.message ?: "",
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
                                answer = subtitle
                            )
                        }
                        EvneBexChatMessageType.UNKNOWN -> {
                            UnknownEvneBexChatMessage(
                                EvneBexChatMessageMetadata(
                                    event.messageId,
                                    event.timeCreated,
                                    null,
                                ),
                                user,
                                event.message ?: "",
                                reactions = b1_2.r.r(event),
                                threadSummary = b1_2.r.v(event),
                                imageInfo = b1_2.r.H(event.imageInfo),
                            )
                        }
                    }

                    // Messages that belong to a thread go to that thread's cache, keyed by thread
                    // id. All others go to the club's main message list.
                    val messageThreadId = event.messageThreadId
                    if (messageThreadId != null) {
                        evneDorCache.addThreadMessages(messageThreadId.toLong(), listOf(message))
                    } else {
                        evneDorCache.addMessages(event.evneBexId, listOf(message))
                    }
                }
                is RefreshEvneBexMessage -> {
                    // Refreshes are only applied to the club that is currently active; events for
                    // other clubs are ignored.
                    if (activeClubId.value == event.evneBexId) {
                        val prevMessageId = event.prevMessageId
                        // A refresh needs both ends of the range; if either id is missing, the
                        // event is dropped.
                        if (prevMessageId == null || event.nextMessageId == null) return@onEach
                        val prev = prevMessageId.toLong()
                        val next = requireNotNull(event.nextMessageId).toLong()
                        if (activeClubId.value == event.evneBexId) {
                            // pendingJob always refers to the most recently launched refresh.
                            pendingJob?.cancel(null)
                            // Only the newest refresh runs; an earlier one still in flight is
                            // cancelled first. The next id is passed before the prev id.
                            pendingJob = coroutineScope.launch { handleRefreshEvneBex(next, prev, event) }
                        }
                    }
                }
                is DeleteEvneBexMessage -> {
                    evneDorCache.deleteMessage(event.evneBexId, event.messageId)
                }
                is NewPubSubReactionUpdate -> {
                    // For thread reactions, the thread id selects the message map; the club id is
                    // still used for the preview update.
                    val evneBexId = event.evneBexId
                    val targetMessageId = event.messageId
                    val threadId = event.threadId
                    val evneBexFlow = evneDorCache.evneBexFlow(evneBexId)
                    // reactions inside a thread are kept with the thread's messages
                    val messagesFlow = if (threadId == null) {
                        evneDorCache.messagesFlow(evneBexId)
                    } else {
                        evneDorCache.threadMessagesFlow(threadId)
                    }
                    val evneBex = evneBexFlow.value
                    // The map is copied and the copy is assigned back, so the StateFlow sees a new
                    // value and emits. Mutating the map held by the flow in place would emit
                    // nothing.
                    val messages = messagesFlow.value.toMutableMap()
                    val targetMessage = messages[targetMessageId.toString()]
                    val aggregatedReactions = event.reactionUpdate.items.map {
                        val currentReaction = targetMessage?.reactions?.find { reaction ->
                            it.emojiId == reaction.emojiId
                        }
                        // isReacted is computed from userIds only when the message already has
                        // this emoji or has no reaction list at all. An emoji new to a message
                        // with existing reactions always gets isReacted = false. Example: with
                        // current user 42 and item userIds [42, 7], a message with reactions but
                        // none for this emojiId gets false; a matching emojiId gets true.
                        if (currentReaction != null || targetMessage?.reactions == null) {
                            EvneBexEmojiReaction(
                                it.emoji,
                                it.emojiId,
                                isReacted = it.userIds.any { reactorId ->
                                    val currentUserId = evneDorCache.userManager.currentUserId()
                                    // With no signed-in user, every reaction is marked not reacted
                                    // by the current user.
                                    currentUserId != null && reactorId == currentUserId.toLong()
                                },
                                it.count,
                                it.userIds
                            )
                        } else
                            EvneBexEmojiReaction(
                                it.emoji,
                                it.emojiId,
                                isReacted = false,
                                it.count,
                                it.userIds
                            )
                    }
                    // Reactions for a message that is not in the cache are dropped rather than
                    // stored for later.
                    val updatedMessage = if (targetMessage != null) evneDorCache.withReactions(
                        targetMessage,
                        aggregatedReactions
                    ) else null
                    if (updatedMessage != null) {
                        messages[targetMessageId.toString()] = updatedMessage
                        messagesFlow.value = messages
                        // The club preview is rewritten only when the updated message is among
                        // lastChatMessages. It then becomes a one-element list built from the
                        // first entry with the new reactions.
                        val lastChatMessage = evneBex?.lastChatMessages?.find {
                            updatedMessage.metadata.messageId == it.metadata.messageId
                        }
                        if (lastChatMessage != null) {
                            evneBexFlow.value = if (evneBex != null) evneBex.copy(
                                lastChatMessages = listOf(
                                    evneDorCache.withReactions(evneBex.lastChatMessages.first(), aggregatedReactions)
                                )
                            ) else null
                        }
                    }
                }
                is PubSubReplyUpdate -> {
                    val evneBexId = event.evneBexId
                    // get the target message id
                    val targetMessageId = event.targetMessageId

                    // Thread summaries are always written to the club's main messages, never to
                    // thread message lists.
                    val messagesFlow = evneDorCache.messagesFlow(evneBexId)
                    val updatedMessages = messagesFlow.value.toMutableMap()
                    // A thread update for a message not in the club cache is ignored. Messages are
                    // looked up by targetMessageId as given, without conversion.
                    val messageToUpdate = updatedMessages[targetMessageId] ?: return@onEach
                    // A null messageThread leaves the message unchanged.
                    event.messageThread?.let {
                        val threadSummary = b1_2.r.K(it, true)
                        // This when has no else branch, so every message subtype must be listed. A
                        // new subtype needs a branch here before it compiles.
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

        // User status updates arrive on a separate channel from the club chat events and are
        // collected in the same scope.
        userPubSubClient.observeMessages().onEach { update ->
            when (update) {
                is EvneBexUserStatusMessage -> {
                    val evneBexFlow = evneDorCache.evneBexFlow(update.evneBexId)
                    val evneBex = evneBexFlow.value?.evneBex
                    // Status updates for a club that is not cached are ignored.
                    if (evneBex != null) {
                        val clubMember = update.statusUpdate
                        val updatedLocalUser = EvneBexUserWithPresence(
                            id = clubMember.id,
                            name = clubMember.name,
                            username = clubMember.username,
                            photoUrl = clubMember.photoUrl,
                            isFollowingUser = clubMember.isCofollower,
                            lastActiveMinutes = clubMember.lastActiveMinutes,
                        )

                        // status updates of the current user are not applied
                        val sId = updatedLocalUser.id
                        // If no user is signed in, currentId is null and every status update is
                        // applied.
                        val currentId = evneDorCache.userManager.currentUserId()
                        if (sId != currentId) {
                            val users = evneBex.users
                            val updatedUsers =
                                (users.filter { it.id.toInt() != updatedLocalUser.id.toInt() } + updatedLocalUser).sortedWith(
                                    ClubUserComparator()
                                )
                            // The latest value is read again before writing, and only the users
                            // list is replaced.
                            val currentClub = evneBexFlow.value
                            evneBexFlow.value = currentClub?.copy(
                                evneBex = evneBex.copy(
                                    evneBex = evneBex.evneBex.copy(users = updatedUsers)
                                )
                            )
                        }
                    }
                }
                else -> {}
            }
        }.launchIn(coroutineScope)
    }

    companion object {
        @JvmField
        val PAGING_CONFIG = b0_2(50, 5, 50)
    }
}
