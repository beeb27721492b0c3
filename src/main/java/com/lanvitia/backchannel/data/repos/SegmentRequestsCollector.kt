/*
 * Forwards only one key's range-to-segment map from each keyed map it receives.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.FlowCollector
import segments.ChatMessageRange
import segments.ChatSegment

class SegmentRequestsCollector(
    private val downstream: FlowCollector<Map<ChatMessageRange, ChatSegment>>,
    private val key: String
) : FlowCollector<Map<String, Map<ChatMessageRange, ChatSegment>>> {
    override suspend fun emit(value: Map<String, Map<ChatMessageRange, ChatSegment>>) {
        // A missing key yields an empty map, never null.
        downstream.emit(value[key] ?: emptyMap())
    }
}
