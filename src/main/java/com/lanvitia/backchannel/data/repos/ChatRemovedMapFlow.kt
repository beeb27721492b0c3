package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream value to Unit for chatRemoved.
 */
class ChatRemovedMapFlow(val upstream: Flow<*>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect starts upstream again; downstream sees only how many values arrived.
        upstream.collect(ChatRemovedMapCollector(collector))
    }
}
