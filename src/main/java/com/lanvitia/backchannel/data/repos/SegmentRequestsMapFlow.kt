package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import segments.ChatSegment
import segments.ChatMessageRange

/**
 * Maps the segment requests to the ones stored under the given key.
 */
class SegmentRequestsMapFlow(
  val upstream: Flow<Map<String, Map<ChatMessageRange, ChatSegment>>>,
  val key: String,
) : Flow<Map<ChatMessageRange, ChatSegment>> {
  override suspend fun collect(collector: FlowCollector<Map<ChatMessageRange, ChatSegment>>) {
    // Emits once per upstream value, even when key is absent or its entry is unchanged.
    upstream.collect(SegmentRequestsMapCollector(collector, key))
  }
}
