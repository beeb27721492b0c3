/*
 * Keeps a local cache of backchannel chats, messages and user presence in step with the server API
 * and a pub/sub channel, and exposes that cache as flows. Pub/sub events and API results are
 * written into chatStore, messageStore and userPresenceStore. allChats combines those stores with
 * the blocked-user list, and the per-destination lists, unread counts and single-chat flows are
 * all derived from it. Paging state lives in nextCursors for chat lists and in segmentStates for
 * message ranges; chatSegments lays the latter over the gaps it finds in the cached messages.
 * Chat-list and message-range fetches are skipped when the previous one started after the pub/sub
 * connection came up.
 */
package com.lanvitia.backchannel.data.repos

import ca.BackchannelChat
import ca.ChatListItem
import ca.ChatMessageItem
import segments.ChatMessageRange
import segments.ChatSegment
import segments.CompletedSegment
import segments.FailedSegment
import segments.FetchedSegment
import segments.GapSegment
import segments.LoadingSegment
import segments.MessagesSegment
import ca.NextCursorItem
import com.lanvitia.android.core.storage.Store
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.backchannel.data.messagesByChatId
import com.lanvitia.backchannel.data.messagesForChatId
import com.lanvitia.backchannel.data.models.local.ChatLocation
import com.lanvitia.backchannel.data.models.local.DeliveryStatus
import com.lanvitia.backchannel.data.models.local.Position
import com.lanvitia.backchannel.data.models.remote.request.ChatMemberRequest
import com.lanvitia.backchannel.data.models.remote.request.CreateChatRequest
import com.lanvitia.backchannel.data.models.remote.request.SendChatMessageRequest
import com.lanvitia.backchannel.data.network.BackchannelDataSource
import com.lanvitia.pubsub.user.backchannel.models.AddedChatMember
import com.lanvitia.pubsub.user.backchannel.models.ChatPromoted
import com.lanvitia.pubsub.user.backchannel.models.NewChat
import com.lanvitia.pubsub.user.backchannel.models.NewMessage
import com.lanvitia.pubsub.user.backchannel.models.RemovedChatMember
import com.lanvitia.pubsub.user.backchannel.models.UnarchiveChat
import com.lanvitia.pubsub.user.backchannel.models.remote.BackchannelMessageType
import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import com.lanvitia.pubsub.user.backchannel.models.remote.MessageData
import ea.BackchannelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.pubsub2.PubSubRepository as PubSubClient
import pa.ApiResult
import presence.UserPresence
import presence.updateUserPresence
import app.logging2.Logger
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.max

/**
 * The three stores are the single source for every exposed flow, so writes here show up in the
 * lists without any explicit refresh; coroutineScope owns all collectors and background fetches
 * started by init and fetchChatMessages.
 */
class DefaultBackchannelRepo(
    private val dataSource: BackchannelDataSource,
    private val userManager: UserManager,
    private val userRepo: UserRepo,
    private val messageStore: Store<String, ChatMessage>,
    private val chatStore: Store<String, Chat>,
    private val userPresenceStore: Store<Int, UserPresence>,
    private val coroutineScope: CoroutineScope,
    pubSubClient: PubSubClient
) : BackchannelRepository {
    /**
     * Per chat id, the last known request state of each message range; chatSegments swaps a
     * GapSegment for the entry whose range equals the gap's range.
     */
    private val segmentStates = MutableStateFlow<Map<String, Map<ChatMessageRange, ChatSegment>>>(emptyMap())
    private val chatRemovedEvents = MutableSharedFlow<Chat>()
    /**
     * Read once at construction and 0 when no user is signed in, so every "current user" check
     * below compares against this value.
     */
    private val currentUserId: Int = userManager.currentUserId() ?: 0
    /**
     * Holds the cursor to send with the next page request per location; nextCursorsState mirrors
     * it so the list flows can append a NextCursorItem.
     */
    private val nextCursors: HashMap<ChatLocation, String?> = HashMap()
    private val nextCursorsState = MutableStateFlow<Map<ChatLocation, String?>>(emptyMap())
    /** Set by the chats fetch that init starts on another thread, so it is made before init runs. */
    private val messageRequestsEnabledState = MutableStateFlow(false)

    /** If not null, the timestamp in millis at which PubNub connected */
    var pubNubConnectedAt: Long? = null

    /** If not null, the timestamp in millis at which the last fetched chats were asked for */
    var lastChatsFetchedAt: Long? = null

    /**
     * Properties declared above this block are initialised before it runs, which is why the state
     * that fetchChats writes is declared there; those declared below it are initialised only
     * afterwards.
     */
    init {
        // handle incoming chat-related messages
        pubSubClient.observeState()
            .onEach { message ->
                when (message) {
                    is NewMessage -> updateInStore(message.payload)
                    is NewChat -> chatStore.write(Store.Operation.Put(message.chat))
                    is AddedChatMember -> chatStore.write(
                        Store.Operation.Update(message.payload.chatId, applyAddedChatMember(message.payload))
                    )
                    is RemovedChatMember -> chatStore.write(
                        Store.Operation.Update(message.payload.chatId, applyRemovedChatMember(message.payload.id))
                    )
                    is ChatPromoted -> chatStore.write(
                        Store.Operation.Update(message.payload.chatId, promoteChat())
                    )
                    is UnarchiveChat -> chatStore.write(Store.Operation.Put(message.chat))
                    else -> Unit
                }
            }
            .launchIn(coroutineScope)

        // handle PubNub connection events
        pubSubClient.observeConnected()
            .onEach { isConnected ->
                Logger.debug("Backchannel connected: $isConnected")
                // Cleared on disconnect, so after a drop every later fetchChats and
                // fetchChatMessages call goes to the server again.
                pubNubConnectedAt = if (isConnected) System.currentTimeMillis() else null
            }
            .launchIn(coroutineScope)

        // fetch chats at startup
        coroutineScope.launch {
            // A failed startup fetch is swallowed here; the lists simply stay as the stores
            // already hold them.
            runCatching { fetchChats() }
        }
    }

    /**
     * The message lists are read newest first, as in chatSegments, so the first entry replaces the
     * chat's lastMessage and timeUpdated with fresher local data. The blocked-ids value itself is
     * ignored, but each emission reruns isChatVisible, which asks userRepo.
     */
    private val allChats: Flow<List<BackchannelChat>> =
        combine(
            chatStore.flow,
            messageStore.messagesByChatId(),
            userRepo.blockedUserIds
        ) { chatsMap, messagesByChatId, _ ->
            chatsMap.values
                .map { chat ->
                    messagesByChatId[chat.id]?.firstOrNull()?.let { latest ->
                        chat.copy(timeUpdated = latest.timeReceived, lastMessage = latest)
                    } ?: chat
                }
                .filter { chat -> chat.isChatVisible() }
                .map { chat -> toChatListItem(chat) }
                .sortedByDescending { chat -> chat.timeUpdated }
        }

    /**
     * Chats hidden because a non-group member is blocked, while the current user's own member is
     * not flagged as blocked; chatRemoved uses this list.
     */
    private val blockedChats: Flow<List<String>> =
        combine(chatStore.flow, userRepo.blockedUserIds) { chatsMap, _ ->
            chatsMap.values
                .filter { chat -> !chat.isChatVisible() && !chat.isChatBlocked() }
                .map { chat -> toChatListItem(chat).id }
        }

    private val chats: Flow<List<BackchannelChat>> =
        allChats.map { chats -> chats.filter { it.destination == ChatDestination.CHATS } }

    /**
     * Each list re-emits when its chats change or when any location's cursor changes.
     */
    override val chatItems: Flow<List<ChatListItem>> =
        combine(chats, nextCursorsState) { chats, nextCursorsMap ->
            addLocationItems(ChatLocation.CHATS, chats, nextCursorsMap)
        }

    override val messageRequestsEnabled: Flow<Boolean>
        get() = messageRequestsEnabledState

    private val requests: Flow<List<BackchannelChat>> =
        allChats.map { chats -> chats.filter { it.destination == ChatDestination.REQUESTS } }

    override val requestItems: Flow<List<ChatListItem>> =
        combine(requests, nextCursorsState) { chats, nextCursorsMap ->
            addLocationItems(ChatLocation.REQUESTS, chats, nextCursorsMap)
        }

    private val archivedChats: Flow<List<BackchannelChat>> =
        allChats.map { chats -> chats.filter { it.destination == ChatDestination.CHATS_ARCHIVE } }

    override val archiveChatItems: Flow<List<ChatListItem>> =
        combine(archivedChats, nextCursorsState) { chats, nextCursorsMap ->
            addLocationItems(ChatLocation.CHATS_ARCHIVE, chats, nextCursorsMap)
        }

    /**
     * Counts chats with a positive unreadCount rather than summing them: three chats with 2, 0 and
     * 5 unread give 2.
     */
    override val unreadCount: Flow<Int> =
        chats.map { chats -> chats.count { it.unreadCount > 0 } }

    /**
     * Applies the same per-chat count, but to the requests list.
     */
    override val unreadTotal: Flow<Int> =
        requests.map { chats -> chats.count { it.unreadCount > 0 } }

    override val activeChatId = MutableStateFlow<String?>(null)

    /**
     * The cursor item goes last, after all chats, and only while the server has returned a
     * non-null cursor for that location.
     */
    private fun addLocationItems(location: ChatLocation, chatsMap: List<ChatListItem>, nextCursorsMap: Map<ChatLocation, String?>): List<ChatListItem> {
        return mutableListOf<ChatListItem>().apply {
            addAll(chatsMap)
            nextCursorsMap[location]?.let { cursor -> this.add(NextCursorItem(cursor)) }
        }
    }

    /**
     * An absent member or a null isBlocked both give false.
     */
    private fun Chat.isChatBlocked(): Boolean =
        // Either the member doesn't exist (so isChatBlocked -> false) or
        // the member does exist and we can just read the property (even when null)
        members.firstOrNull { it.id == currentUserId }?.isBlocked ?: false

    /**
     * Returns the current user's last seen message id (0 if unknown), which toChatListItem and
     * updateLastMessageSeen compare message ids against.
     */
    private fun Chat.unreadCountFor(): Int =
        members.firstOrNull { it.id == currentUserId }?.lastSeenMessageId ?: 0

    /**
     * Group chats are always shown; any other chat is hidden as soon as one of its members is
     * blocked.
     */
    private fun Chat.isChatVisible() =
        type == ChatType.GROUP || members.none { userRepo.isBlocked(it.id) }

    private fun updateSegmentState(
        chatId: String,
        range: ChatMessageRange,
        state: ChatSegment
    ) {
        // A new map is built rather than mutated so the StateFlow sees a changed value and emits;
        // a later state for the same range overwrites the earlier one.
        val existingSegmentsByRange = segmentStates.value[chatId] ?: LinkedHashMap()
        segmentStates.value = segmentStates.value + (chatId to (existingSegmentsByRange + (range to state)))
    }

    private suspend fun sendRemoteMessage(message: ChatMessage): ChatMessage {
        // Only MessageData.Chat bodies can be sent: any other data fails the cast, and an API
        // failure throws from getOrThrow, both ending the send.
        val newMessage = dataSource.sendChatMessage(
            SendChatMessageRequest(
                message.chatId,
                (message.messageData as MessageData.Chat).body,
                message.clientMessageId
            )
        ).getOrThrow()
        // Marks the sender's own message as seen, so it never counts as unread in toChatListItem;
        // a response without an id leaves the chat untouched.
        newMessage.messageId?.let { messageId ->
            chatStore.writeAll(listOf(Store.Operation.Update(newMessage.chatId) { chat ->
                chat.withLastSeenMessage(currentUserId, messageId)
            }))
        }
        return newMessage
    }

    private suspend fun updateInStore(message: ChatMessage) {
        messageStore.writeAll(listOf(Store.Operation.Put(message)))
        // Takes the chat's first emitted value; if the chat is not cached, presence is left alone.
        val currentChat: Chat? = chatStore.observe(message.chatId).firstOrNull()
        currentChat?.members?.firstOrNull { it.id == message.userId && it.sharesPresence == true }?.let {
            // Minutes from when the message was received until now, e.g. received at 10:00 and
            // handled at 10:05 gives 5; only members who share presence get updated.
            val lastSeenInMinutes: Int = ChronoUnit.MINUTES.between(
                message.timeReceived,
                OffsetDateTime.now()
            ).toInt()
            userPresenceStore.updateUserPresence(message.userId, lastSeenInMinutes)
        }
    }

    override suspend fun updateLastMessageSeen(chatId: String, messageId: Int) {
        val chat = chatStore.observe(chatId).firstOrNull()
        // Only moves forward: with last seen id 17, a call with 15 or 17 does nothing and 20
        // writes.
        if (chat != null && messageId > chat.unreadCountFor()) {
            val updatedChat = chat.withLastSeenMessage(currentUserId, messageId)
            // The updated chat is written locally and also returned by the remote block after the
            // API call succeeds; an API failure throws inside that block.
            chatStore.writeAndSync(listOf(Store.Operation.Put(updatedChat)), {
                updateRemoteLastSeenMessage(chatId, messageId)
                listOf(Store.Operation.Put(updatedChat))
            })
        }
    }

    /**
     * Finds an existing chat with the given user ids, or creates
     * a new one if such a chat does not exist.
     */
    override suspend fun findOrCreateChat(ids: List<Int>, loc: SourceLocation): BackchannelChat {
        // Search errors are swallowed, so a failed lookup leads to creating a chat. Members must
        // match as sets: ids [1, 2] match [2, 1] but not [1, 2, 3]. Among several matches, the one
        // with the latest timeUpdated wins.
        val existingChat: BackchannelChat? = runCatching {
            dataSource.searchChatsByParticipants(ids).getOrThrow().chats
                .map { chat -> toChatListItem(chat) }
                .filter { chat ->
                    // same set of members
                    chat.memberIds.containsAll(ids) && ids.containsAll(chat.memberIds)
                }.maxByOrNull { chat ->
                    // Take latest chat
                    chat.timeUpdated
                }
        }.getOrNull()
        // A found chat is returned without being written to chatStore; only a newly created one is
        // cached.
        if (existingChat != null) return existingChat
        val newChat = dataSource.createChat(CreateChatRequest(ids, loc)).getOrThrow()
        chatStore.writeAll(listOf(Store.Operation.Put(newChat)))
        return toChatListItem(newChat)
    }

    override suspend fun fetchChat(chatId: String): BackchannelChat {
        val chat = dataSource.getChat(chatId).getOrThrow()
        cacheChat(chat)
        return toChatListItem(chat)
    }

    override suspend fun retrySendMessage(guid: String) {
        // Only messages still marked failed are resent. The same clientMessageId is reused, so the
        // new Put replaces the failed entry instead of adding a second copy.
        messageStore.observe(guid).first()?.let { message ->
            if (message.failed)
                sendMessage(
                    chatId = message.chatId,
                    data = message.messageData,
                    guid = message.clientMessageId
                )
        }
    }

    override suspend fun sendTextMessage(chatId: String, body: String) =
        sendMessage(
            chatId = chatId,
            data = MessageData.Chat(body),
            guid = UUID.randomUUID().toString()
        )

    private suspend fun sendMessage(chatId: String, data: MessageData, guid: String) {
        // The newest cached message in the thread becomes previousMessageId, or null for an empty
        // thread.
        val threadLast: ChatMessage? = messageStore.messagesForChatId(chatId).first().firstOrNull()
        val newMessage = ChatMessage(
            messageId = null,
            clientMessageId = guid,
            chatId = chatId,
            userId = currentUserId,
            type = BackchannelMessageType.CHAT,
            messageData = data,
            timeReceived = OffsetDateTime.now(),
            failed = false,
            previousMessageId = threadLast?.messageId
        )
        // The local Put has no messageId, so toChatMessageItem shows it as SENDING. The remote
        // block's Put carries the server's copy, and the last list is the write marking it failed,
        // shown as ERRORED.
        messageStore.writeAndSync(
            listOf(Store.Operation.Put(newMessage)),
            { listOf(Store.Operation.Put(sendRemoteMessage(newMessage))) },
            listOf(Store.Operation.Put(newMessage.copy(failed = true)))
        )
    }

    override fun chat(chatId: String): Flow<BackchannelChat> {
        val chatItem = allChats
            .mapNotNull { chats -> chats.firstOrNull { it.id == chatId } }
            .distinctUntilChanged()
        // Presence is not part of the item, but combining with it makes the flow emit on every
        // presence change even when the chat itself is unchanged.
        return combine(chatItem, userPresenceStore.flow) { item, _ -> item }
    }

    override fun chatSegments(chatId: String): Flow<List<ChatSegment>> {
        val messageSegments = combine(
            messageStore.messagesForChatId(chatId),
            chatStore.observe(chatId)
        ) { messages, chat ->
            val result = ArrayList<ChatSegment>()
            // Holds the current run of adjacent messages, newest first; indexes fall by one per
            // step or repeat.
            var run: MutableList<ChatMessage> = mutableListOf()

            // Closes the current run of consecutive messages and marks a gap up to the next message
            fun closeRun(next: ChatMessage?) {
                if (run.isNotEmpty()) {
                    val items = run.mapNotNull { message ->
                        toChatMessageItem(message, chat?.members ?: emptyList())
                    }
                    result.add(MessagesSegment(items))
                    // runEnd is the oldest index in the run. The gap spans from the next, older
                    // message up to it, e.g. run 10, 9, 8 followed by 5 gives Gap(5, 8).
                    val runEnd = run.last().messageIndex
                    val nextIndex = next?.messageIndex
                    if (runEnd != null && nextIndex != null && nextIndex < runEnd) {
                        result.add(GapSegment(ChatMessageRange(nextIndex, runEnd)))
                    }
                }
            }

            for (message in messages) {
                val previousIndex = run.lastOrNull()?.messageIndex
                // A null index on either side breaks the run, and closeRun then adds no gap
                // because it cannot measure one.
                if (previousIndex != null && message.messageIndex != null) {
                    // Equal indexes stay in one run, so duplicate entries never create a gap.
                    if (previousIndex - 1 == message.messageIndex || previousIndex == message.messageIndex) {
                        run.add(message)
                        continue
                    }
                }
                // Messages for which toChatMessageItem returns null are dropped from the segment's
                // items but still count for index continuity.
                closeRun(message)
                run = mutableListOf(message)
            }
            closeRun(null)

            // Unless the oldest cached message has index 1, older history may exist, so an open
            // gap built from that index is appended. With no messages at all this gives
            // ChatMessageRange(null).
            val oldestIndex = messages.lastOrNull()?.messageIndex
            if (oldestIndex != 1) {
                result.add(GapSegment(ChatMessageRange(oldestIndex)))
            }
            val newestIndex = messages.firstOrNull()?.messageIndex
            // Compares the newest index with the chat's lastMessage id: newest 10 against 12 puts
            // a gap ending at 10 at the front. A chat with no lastMessage never gets one.
            if (newestIndex != null && newestIndex < (chat?.lastMessage?.messageId ?: 0)) {
                result.add(0, GapSegment(ChatMessageRange(end = newestIndex)))
            }
            result
        }
        // Gaps with a recorded request state (loading, failed, fetched, completed) are shown as
        // that state; gaps never requested stay as GapSegment.
        return combine(messageSegments, segmentRequests(chatId)) { segments, requests ->
            segments.map { segment ->
                if (segment is GapSegment) requests[segment.range] ?: segment else segment
            }
        }
    }

    private fun segmentRequests(chatId: String): Flow<Map<ChatMessageRange, ChatSegment>> =
        segmentStates.map { states -> states[chatId].orEmpty() }

    override suspend fun fetchNextCursorChats(cursor: ChatLocation) {
        // The time is taken before the request so lastChatsFetchedAt marks when it was asked for,
        // matching the check in fetchChats.
        val askedAt = System.currentTimeMillis()
        // The first call sends a null cursor. If the call fails it throws here and none of the
        // state below changes.
        val response = dataSource.getChats(cursor, nextCursors[cursor]).getOrThrow()
        response.chats.forEach { cacheChat(it) }
        lastChatsFetchedAt = askedAt
        messageRequestsEnabledState.value = response.messageRequestsEnabled
        // A null cursor removes the location's NextCursorItem from its list, since
        // addLocationItems only appends non-null cursors.
        nextCursors[cursor] = response.nextCursor
        nextCursorsState.value = nextCursorsState.value + (cursor to response.nextCursor)
    }

    override fun fetchChatMessages(chatId: String, range: ChatMessageRange) {
        // Not suspending: it sets state and hands the request to writeAndSync. Completed ranges
        // are never requested again.
        val currentSegmentState = segmentStates.value[chatId]?.get(range)
        if (currentSegmentState is CompletedSegment) return
        if (currentSegmentState is FetchedSegment) {
            val connectedAt = pubNubConnectedAt
            // Skips a range fetched after the current connection came up: connectedAt 1000 with
            // fetchedAt 1500 is skipped, fetchedAt 900 is fetched again.
            if (connectedAt != null && currentSegmentState.fetchedAt > connectedAt) {
                Logger.debug("Backchannel: Skipping fetch_chats, connected to PubNub")
                return
            }
        }
        // Loading is set before the request, so chatSegments shows it at once and the failed or
        // fetched states below overwrite it.
        updateSegmentState(chatId, range, LoadingSegment(range))
        messageStore.writeAndSync(remote = {
            val askedAt = System.currentTimeMillis()
            val result = dataSource.getChatMessages(chatId, range.end, range.start)
            if (result is ApiResult.Failure) {
                // The failure is recorded as a segment before getOrThrow rethrows it, so the UI
                // can show the error for that range.
                updateSegmentState(chatId, range, FailedSegment(range, Error(result.error)))
            } else if (result is ApiResult.Success) {
                updateSegmentState(chatId, range, FetchedSegment(range, askedAt))
            }
            result.getOrThrow().messages.map { message -> Store.Operation.Put(message) }
        })
    }

    override suspend fun setMessageRequestsEnabled(value: Boolean) {
        // The local flag changes only after the matching API call succeeds.
        if (!value) dataSource.disableMessageRequests().getOrThrow()
        else dataSource.enableMessageRequests().getOrThrow()
        messageRequestsEnabledState.value = value
    }

    override suspend fun addChatMember(chatId: String, userId: Int) {
        // The server's member is applied, not the request's userId.
        val member = dataSource.addChatMember(ChatMemberRequest(chatId, userId)).getOrThrow()
        chatStore.writeAll(listOf(Store.Operation.Update(member.chatId, applyAddedChatMember(member))))
    }

    override suspend fun removeChatMember(chatId: String, userId: Int) {
        dataSource.removeChatMember(ChatMemberRequest(chatId, userId)).getOrThrow()
        // Drops every member entry with that id.
        chatStore.writeAll(listOf(Store.Operation.Update(chatId, applyRemovedChatMember(userId))))
    }

    override suspend fun archiveChat(chatId: String) {
        // Each of these applies the local change only after the API call succeeds, and only to the
        // current user's member.
        dataSource.archiveChat(chatId).getOrThrow()
        chatStore.writeAll(listOf(Store.Operation.Update(chatId) { chat ->
            chat.withCurrentUserDestination(ChatDestination.CHATS_ARCHIVE)
        }))
    }

    override suspend fun unarchiveChat(chatId: String) {
        dataSource.unarchiveChat(chatId).getOrThrow()
        chatStore.writeAll(listOf(Store.Operation.Update(chatId) { chat ->
            chat.withCurrentUserDestination(ChatDestination.CHATS)
        }))
    }

    /**
     * Emits Unit each time, and the blocked list emits on every chat store change while the chat
     * stays hidden, so collectors can get repeated signals.
     */
    override fun chatRemoved(chatId: String): Flow<Unit> =
        merge(
            chatRemovedEvents.filter { chat -> chat.id == chatId },
            blockedChats.filter { chatIds -> chatId in chatIds }
        ).map {}

    private suspend fun updateRemoteLastSeenMessage(id: String, seenMessageId: Int) {
        dataSource.updateLastReadMessageId(id, seenMessageId).getOrThrow()
    }

    private fun cacheChat(chat: Chat) {
        // Presence is refreshed from the chat's member data so chat and presence flows agree after
        // a fetch.
        chatStore.write(Store.Operation.Put(chat))
        // ensure user presence is also up to date
        chat.members.map {
            userPresenceStore.updateUserPresence(
                it.id,
                it.presence
            )
        }
    }

    /**
     * Appends the member as given; an existing entry with the same id stays alongside it.
     */
    private fun applyAddedChatMember(member: ChatMember): (Chat) -> Chat = { chat ->
        chat.copy(members = chat.members + member)
    }

    private fun applyRemovedChatMember(userId: Int): (Chat) -> Chat = { chat ->
        chat.copy(members = chat.members.filter { it.id != userId })
    }

    /**
     * A promoted chat becomes GROUP and so stays visible even with blocked members.
     */
    private fun promoteChat(): (Chat) -> Chat = { chat ->
        chat.copy(type = ChatType.GROUP)
    }

    private fun Chat.withCurrentUserDestination(destination: ChatDestination): Chat =
        copy(members = members.map { member ->
            if (member.id == currentUserId) member.copy(destination = destination) else member
        })

    private fun toChatMessageItem(message: ChatMessage, members: List<ChatMember>): ChatMessageItem? {
        // All items are built with Position.ONLY.
        val position = Position.ONLY
        val membersById = members.associateBy { it.id }
        val sender = membersById[message.userId]
        return when (message.type) {
            BackchannelMessageType.CHAT -> {
                // CHAT, MEMBER_ADDED, MEMBER_REMOVED and MISSED_WAVE need a cached sender, and
                // those with a target member need it too; otherwise the message yields no item.
                if (sender == null) return null
                // Failure wins over state: a failed message is ERRORED even if it has an id; else
                // a null id means SENDING.
                val status = if (message.failed) DeliveryStatus.ERRORED
                else if (message.messageId == null) DeliveryStatus.SENDING
                else DeliveryStatus.DELIVERED
                // Falls back to CHATS when the current user is not a member.
                val destination = membersById[currentUserId]?.destination ?: ChatDestination.CHATS
                ChatMessageItem.Text(
                    message.key,
                    message.timeReceived,
                    message.messageId,
                    message.clientMessageId,
                    position,
                    message.userId == userManager.currentUserId(),
                    sender,
                    sender.id,
                    status,
                    (message.messageData as MessageData.Chat).body,
                    destination
                )
            }
            BackchannelMessageType.MEMBER_ADDED -> {
                if (sender == null) return null
                val addedMember = membersById[(message.messageData as MessageData.MemberAdded).userId] ?: return null
                ChatMessageItem.MemberAdded(
                    message.timeReceived,
                    message.messageId,
                    message.clientMessageId,
                    sender,
                    addedMember
                )
            }
            BackchannelMessageType.MEMBER_REMOVED -> {
                if (sender == null) return null
                val removedMember = membersById[(message.messageData as MessageData.MemberRemoved).userId] ?: return null
                ChatMessageItem.MemberRemoved(
                    message.timeReceived,
                    message.messageId,
                    message.clientMessageId,
                    sender,
                    removedMember
                )
            }
            // Built without a sender lookup and always marked as not the current user's.
            BackchannelMessageType.WAVE -> ChatMessageItem.Wave(
                message.key,
                message.timeReceived,
                message.messageId,
                message.clientMessageId,
                position,
                false,
                message.userId
            )
            BackchannelMessageType.MISSED_WAVE -> {
                if (sender == null) return null
                // The first member who is not the current user; null when there is none.
                val otherMember = members.firstOrNull { it.id != userManager.currentUserId() }
                ChatMessageItem.MissedWave(
                    message.timeReceived,
                    message.messageId,
                    (message.messageData as MessageData.MissedWave).body,
                    message.userId == userManager.currentUserId(),
                    sender,
                    otherMember
                )
            }
            // Needs no member data; the raw payload is passed through.
            BackchannelMessageType.UNKNOWN -> ChatMessageItem.Unknown(
                message.timeReceived,
                message.messageId,
                (message.messageData as MessageData.Unknown).raw
            )
        }
    }

    private fun toChatListItem(chat: Chat): BackchannelChat {
        val lastMessageItem = chat.lastMessage?.let { toChatMessageItem(it, chat.members) }

        // Unread estimate from ids: last message id 20 from someone else with last seen 17 gives
        // 3. The user's own last message gives 0, and a missing id is clamped to 0.
        val myRecentMessage = chat.lastMessage?.let {
            if (it.userId != currentUserId) {
                // the current user hasn't sent the last message
                val sent = it.messageId ?: 0
                max(0, sent - chat.unreadCountFor())
            } else null
        } ?: 0

        // The display list leaves out the current user, inactive members and blocked users; the
        // full list is passed too.
        val members = chat.members.filter { it.id != currentUserId && it.isActive && !userRepo.isBlocked(it.id) }

        return BackchannelChat(
            chat.id,
            currentUserId,
            chat.timeUpdated,
            lastMessageItem,
            myRecentMessage,
            chat.type,
            chat.members,
            members,
            chat.isChatBlocked()
        )
    }

    override suspend fun fetchChats() {
        val connectedAt = pubNubConnectedAt
        val lastFetchedAt = lastChatsFetchedAt
        // Skips only when both times are known and the last fetch began after the connection came
        // up; otherwise both lists are fetched.
        if (connectedAt != null && lastFetchedAt != null && lastFetchedAt > connectedAt) {
            Logger.debug("Backchannel: Skipping get_chats, connected to PubNub")
            return
        }
        // Only the CHATS and REQUESTS locations are fetched. This scope waits for both, and a
        // failure in one cancels the other and propagates to the caller.
        kotlinx.coroutines.coroutineScope {
            awaitAll(
                async { fetchNextCursorChats(ChatLocation.CHATS) },
                async { fetchNextCursorChats(ChatLocation.REQUESTS) }
            )
        }
    }
}
