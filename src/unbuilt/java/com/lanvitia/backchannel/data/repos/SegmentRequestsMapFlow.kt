package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import segments.ChatSegment
import segments.MessageRange

/**
 * Maps the segment requests to the ones stored under the given key.
 */
class SegmentRequestsMapFlow(
  val upstream: Flow<Map<String, Map<MessageRange, ChatSegment>>>,
  val key: String,
) : Flow<Map<MessageRange, ChatSegment>> {
  override suspend fun collect(collector: FlowCollector<Map<MessageRange, ChatSegment>>) {
    // Emits once per upstream value, even when key is absent or its entry is unchanged.
    upstream.collect(SegmentRequestsMapCollector(collector, key))
  }
}
