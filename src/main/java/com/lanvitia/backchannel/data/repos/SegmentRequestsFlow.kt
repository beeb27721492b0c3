/*
 * Exposes one key's segment map from a flow of keyed maps, narrowing each emission through
 * SegmentRequestsCollector.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import segments.ChatMessageRange
import segments.ChatSegment

class SegmentRequestsFlow(
    private val flow: Flow<Map<String, Map<ChatMessageRange, ChatSegment>>>,
    private val key: String
) : Flow<Map<ChatMessageRange, ChatSegment>> {
    override suspend fun collect(collector: FlowCollector<Map<ChatMessageRange, ChatSegment>>) {
        // Each collect call starts its own upstream collection.
        flow.collect(SegmentRequestsCollector(collector, key))
    }
}
