package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.FlowCollector
import segments.ChatSegment
import segments.ChatMessageRange

/**
 * Emits the segment requests stored under the given key, or an empty map.
 */
class SegmentRequestsMapCollector(
  val collector: FlowCollector<Map<ChatMessageRange, ChatSegment>>,
  val key: String,
) : FlowCollector<Map<String, Map<ChatMessageRange, ChatSegment>>> {
  override suspend fun emit(value: Map<String, Map<ChatMessageRange, ChatSegment>>) {
    // A missing key yields an empty map rather than null, so downstream never receives null.
    collector.emit(value[key] ?: emptyMap())
  }
}
