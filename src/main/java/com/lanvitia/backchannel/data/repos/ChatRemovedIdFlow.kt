/*
 * Passes on only the upstream ids that equal chatId and drops every other id, so collectors see
 * nothing until a match arrives.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatRemovedIdFlow(
        private val upstream: Flow<String>,
        private val chatId: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { id ->
            if (id == chatId)  collector.emit(id)
        }
    }
}
