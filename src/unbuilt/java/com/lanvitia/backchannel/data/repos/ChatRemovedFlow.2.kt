/*
 * Maps each upstream emission to one Unit notification, so collectors learn only that an emission
 * happened.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatRemovedFlow(private val flow: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ChatRemovedCollector<Any?>(collector))
    }
}
