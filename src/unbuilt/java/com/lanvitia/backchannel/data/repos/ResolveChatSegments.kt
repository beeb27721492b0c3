package com.lanvitia.backchannel.data.repos

import segments.ChatSegment
import segments.MessageRange
import segments.SegmentReference

/**
 * Replaces segment references with the loaded segments they point to.
 */
internal fun List<ChatSegment>.resolveChatSegments(segmentMap: Map<MessageRange, ChatSegment>): List<ChatSegment> =
  map { segment ->
    if (segment !is SegmentReference) return@map segment
    // An unloaded reference stays as it is, so list size and order never change.
    segmentMap[segment.key()] ?: segment
  }
