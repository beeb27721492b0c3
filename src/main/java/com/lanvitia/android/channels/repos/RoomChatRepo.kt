/*
 * Keeps one channel's chat messages in memory and exposes them as a sorted flow with an optional
 * paging cursor entry. Messages arrive by two paths: socket messages from the pub-sub client,
 * which append, remove or bump the message count, and paged fetches through getMessages, which
 * append unseen messages and replace the cursor. The highest count seen from either path is
 * tracked in maxMessageId and raises hasNewMessages. A memory-trim callback is registered with the
 * context on construction and unregistered once the release completable completes. sendMessage and
 * deleteMessage only call the data source and leave the local list untouched.
 */
package com.lanvitia.android.channels.repos

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import messages.ChannelMessage as SocketMessage
import com.lanvitia.android.channels.network.ChatDataSource
import com.lanvitia.android.data.models.local.channel.ChannelMessageCountUpdate
import com.lanvitia.android.data.models.local.channel.ChatMessageType
import com.lanvitia.android.data.models.local.channel.ChatSocketMessageType
import com.lanvitia.android.data.models.local.channel.DeleteChannelMessage
import com.lanvitia.android.data.models.local.channel.RoomChatWireMessage
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.remote.request.DeleteChannelMessageRequest
import com.lanvitia.android.data.models.remote.request.SendChannelMessageRequest
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import app.chat.model.ChatMessage
import app.chat.model.ChatMessageCursor
import app.chat.model.ChatMessageDetail
import pubsub.PubSubClient
import k4.TimeComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging2.Logger
import release.ReleaseCompletable as CreateChannelContainerState

/**
 * All state specific to a single channel
 */
class RoomChatRepo(
    pubSubClient: PubSubClient,
    releaseCompletable: CreateChannelContainerState,
    context: Context,
    val coroutineScope: CoroutineScope,
    val dataSource: ChatDataSource,
) {

    /**
     * Unsorted store of loaded messages; every writer replaces the whole list instead of mutating
     * it, so each change reaches collectors of chats.
     */
    private val chatsFlow: MutableStateFlow<List<ChatMessage>> = MutableStateFlow(emptyList())
    /**
     * Null means there is no further page; each getMessages call overwrites it.
     */
    private val nextCursor: MutableStateFlow<ChatMessageCursor?> = MutableStateFlow(null)
    /**
     * Starts at 0, so the first positive count from a socket message or fetch marks new messages.
     */
    private val maxMessageId: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Only ever set to true inside this class, so resetting it is left to callers.
     */
    val hasNewMessages: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Kept in a field so the same instance can be unregistered later.
     */
    private val memoryTrimCallbacks = MemoryTrimCallbacks()

    init {
        // Each emission becomes a one-item list, or an empty one if it is not a SocketMessage, so
        // the loop below skips anything else.
        pubSubClient.messages()
            .map { listOf(it).filterIsInstance<SocketMessage>() }
            .onEach {
                for (message in it) {
                    // Only regular chat messages update maxMessageId
                    when (message) {
                        is RoomChatWireMessage -> {
                            when (message.messageType) {
                                ChatSocketMessageType.message -> {
                                    // Appended at the end; display order comes from the sort in
                                    // chats, not from arrival order.
                                    chatsFlow.value = chatsFlow.value + message.toChatMessage()
                                    updateMaxMessageId(message.numMessages)
                                }

                                ChatSocketMessageType.join_message, ChatSocketMessageType.leave_message -> {
                                    // Include the message, but don't update the max message id
                                    chatsFlow.value = chatsFlow.value + message.toChatMessage()
                                }

                                else -> Logger.log("Unsupported chat message ${message.messageType}")
                            }
                        }

                        is DeleteChannelMessage -> {
                            // Only ChatMessageDetail entries with the same messageId are removed;
                            // other entries are kept.
                            chatsFlow.value = chatsFlow.value.filterNot {
                                (it as? ChatMessageDetail)?.messageId == message.messageId
                            }
                        }

                        is ChannelMessageCountUpdate -> {
                            // A count update can raise hasNewMessages without adding any message
                            // to the list.
                            updateMaxMessageId(message.numMessages)

                            // If a jitter was included, fetch the messages after a random delay within it
                            message.jitterMs?.toLong()?.let {
                                // The channel is read before launching so the delayed coroutine
                                // keeps it.
                                val channel = message.channel
                                coroutineScope.launch {
                                    // Waits a random number of milliseconds from 0 to the jitter
                                    // inclusive; for a jitter of 500 the wait is anywhere in
                                    // 0..500.
                                    delay((0 .. it).random())
                                    if (!isActive) return@launch
                                    // A failed fetch, including the exception from getOrThrow, is
                                    // dropped here instead of being thrown into coroutineScope.
                                    runCatching {
                                        // A null messageId with non-chronological order fetches
                                        // the first page, and this also replaces nextCursor.
                                        getMessages(channel, null, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }.launchIn(coroutineScope)

        context.registerComponentCallbacks(memoryTrimCallbacks)

        // Ties the callback's registration to the release completable, so it is removed when that
        // completes.
        releaseCompletable.completable.invokeOnCompletion {
            context.unregisterComponentCallbacks(memoryTrimCallbacks)
        }
    }

    private fun updateMaxMessageId(messageId: Int) {
        // Strictly greater: with a max of 40, a count of 40 changes nothing, while 41 stores 41
        // and sets hasNewMessages.
        if (messageId > maxMessageId.value) {
            maxMessageId.value = messageId
            hasNewMessages.value = true
        }
    }

    inner class MemoryTrimCallbacks : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {}
        override fun onLowMemory() {}
        /**
         * The level is ignored, so any trim request truncates; with 1500 messages, the 1000 that
         * come last under TimeComparator are kept.
         */
        override fun onTrimMemory(level: Int) {
            // Only keep the last 1000 chats.
            // NOTE: does not account for the next cursor
            chatsFlow.value = chatsFlow.value
                .sortedWith(TimeComparator())
                .takeLast(1000)
        }
    }

    val maxMessageIdFlow: Flow<Int> = maxMessageId
    val hasNewMessagesFlow: Flow<Boolean> = hasNewMessages

    /**
     * Recomputed whenever either the messages or the cursor change; messages are listed newest
     * first by timeReceived.
     */
    val chats: Flow<List<ChatMessage>> = combine(
        chatsFlow,
        nextCursor
    ) { chats, cursor ->
        val allChats = mutableListOf<ChatMessage>()

        // Sort by descending
        allChats.addAll(
            chats.sortedByDescending { (it as ChatMessageDetail).timeReceived }
        )

        // Add the cursor
        cursor?.let {
            // A chronological cursor goes at the head, otherwise at the tail; messages [c, b, a]
            // with a non-chronological cursor give [c, b, a, cursor].
            if (cursor.chronologicalOrder) {
                allChats.add(0, it)
            } else {
                allChats.add(it)
            }
        }

        allChats
    }

    /**
     * Fetch channel messages
     */
    suspend fun getMessages(channel: String, messageId: String?, chronologicalOrder: Boolean = false) {
        // A failure is thrown to the caller before any state is changed.
        val result = dataSource.getChannelMessages(channel, messageId, chronologicalOrder).getOrThrow()
        updateMaxMessageId(result.numMessages)

        val oldChats = chatsFlow.value
        // Overlapping pages are deduplicated by id: holding {1, 2} and fetching {2, 3} appends
        // only 3.
        val oldMessageIds = oldChats.mapNotNull { (it as? ChatMessageDetail)?.messageId }.toSet()
        // Fetched pages are appended, skipping messages already loaded; ordering is left to the
        // sort in the chats flow.
        chatsFlow.value = oldChats + result.messages.filterNot { it.messageId in oldMessageIds }.map {
            ChatMessageDetail(
                timeReceived = it.timeCreated,
                messageId = it.messageId,
                messageBody = it.message,
                user = it.user,
                chatMessageType = it.chatMessageType
            )
        }

        // The cursor remembers the fetch direction so chats can place it at the matching end.
        nextCursor.value = result.nextCursor?.let {
            ChatMessageCursor(it, chronologicalOrder)
        }
    }
    /**
     * Post a message
     */
    suspend fun sendMessage(channel: String, message: String): EmptySuccessResponse {
        // A failure is thrown to the caller.
        val response = dataSource.sendChannelMessage(
            SendChannelMessageRequest(channel, message)
        ).getOrThrow()

        return response
    }

    /**
     * Delete a message
     */
    suspend fun deleteMessage(channel: String, messageId: String): EmptySuccessResponse {
        // Only calls the data source; the local list changes only when a DeleteChannelMessage
        // arrives on the socket.
        val response = dataSource.deleteChannelMessage(
            DeleteChannelMessageRequest(channel, messageId)
        ).getOrThrow()

        return response
    }

    /**
     * Declared as a member extension, so it is only callable inside this repo. A null message body
     * becomes an empty string.
     */
    fun RoomChatWireMessage.toChatMessage(): ChatMessage {
        return ChatMessageDetail(
            timeReceived = timeReceived,
            messageId = messageId,
            messageBody = message ?: "",
            user = BasicUser(
                id = userId.toInt(),
                name = name,
                username = username,
                photoUrl = photoUrl
            ),
            // A socket message is a plain chat message once shown; its kind (message, join, leave) stays on the socket.
            chatMessageType = ChatMessageType.CHAT
        )
    }
}
