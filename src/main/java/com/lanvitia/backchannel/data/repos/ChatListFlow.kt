package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards whole id lists, but only those that contain chatId. Other lists are skipped.
 */
internal class ChatListFlow(
    private val upstream: Flow<List<String>>,
    private val chatId: String
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            ChatListContainsCollector(
                collector = collector,
                chatId = chatId
            )
        )
    }
}
