package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class ChatRemovedCollector(
    private val collector: FlowCollector<String>,
    private val chatId: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Ids of other chats are dropped. Every repeat of chatId passes.
        if (value == chatId)
            collector.emit(value)
    }
}
