package com.lanvitia.backchannel.data.repos

import model.BackchannelChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new upstream collection and emits the chat with chatId from every list.
 */
internal class ChatMapNotNullFlow(
    private val upstream: Flow<List<BackchannelChat>>,
    private val chatId: String
) : Flow<BackchannelChat> {
    override suspend fun collect(collector: FlowCollector<BackchannelChat>) {
        upstream.collect(
            ChatMapNotNullCollector(
                collector = collector,
                chatId = chatId
            )
        )
    }
}
