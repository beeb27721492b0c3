package com.lanvitia.backchannel.data.repos

import model.BackchannelChat
import kotlinx.coroutines.flow.FlowCollector

internal class ChatMapNotNullCollector(
    private val collector: FlowCollector<BackchannelChat>,
    private val chatId: String
) : FlowCollector<List<BackchannelChat>> {
    override suspend fun emit(value: List<BackchannelChat>) {
        // A list without chatId emits nothing. With duplicate ids, only the first match is sent.
        value.firstOrNull { it.id == chatId }?.let {
            collector.emit(it)
        }
    }
}
