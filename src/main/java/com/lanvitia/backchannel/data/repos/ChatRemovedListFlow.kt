/*
 * Forwards upstream lists of chat ids only when they contain chatId.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatRemovedListFlow(
        private val upstream: Flow<List<String>>,
        private val chatId: String
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect { list ->
            if (list.contains(chatId)) {
                // Emits the whole list, including the other ids, not just the match.
                collector.emit(list)
            }
        }
    }
}
