package com.lanvitia.backchannel.data

import com.lanvitia.android.core.storage.Store
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Newest first: messages the server has not numbered yet (being sent) lead, then by message index. */
private val newestFirst = compareByDescending<ChatMessage> { it.messageIndex ?: Int.MAX_VALUE }
    .thenByDescending { it.timeReceived }

/** Each chat's messages, newest first, by chat id. */
fun Store<String, ChatMessage>.messagesByChatId(): Flow<Map<String, List<ChatMessage>>> =
    flow.map { messages -> messages.values.groupBy { it.chatId }.mapValues { (_, list) -> list.sortedWith(newestFirst) } }

/** One chat's messages, newest first. */
fun Store<String, ChatMessage>.messagesForChatId(chatId: String): Flow<List<ChatMessage>> =
    flow.map { messages -> messages.values.filter { it.chatId == chatId }.sortedWith(newestFirst) }
