package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only removal ids equal to chatId pass. Each collect re-collects upstream.
 */
internal class ChatRemovedFlow(
    private val upstream: Flow<String>,
    private val chatId: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ChatRemovedCollector(
                collector = collector,
                chatId = chatId
            )
        )
    }
}
