package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class ChatListContainsCollector(
    private val collector: FlowCollector<List<String>>,
    private val chatId: String
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // The full list is emitted unchanged, not just chatId.
        if (value.contains(chatId))
            collector.emit(value)
    }
}
