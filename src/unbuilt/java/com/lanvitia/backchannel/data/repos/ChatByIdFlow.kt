/*
 * From each upstream list, emits the chat whose id is chatId and skips lists that lack it.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import models.ChatInfo

class ChatByIdFlow(
        private val upstream: Flow<List<ChatInfo>>,
        private val chatId: String
) : Flow<ChatInfo> {
    override suspend fun collect(collector: FlowCollector<ChatInfo>) {
        upstream.collect { list ->
            list.firstOrNull { it.id == chatId }?.let {
                collector.emit(it)
            }
        }
    }
}
