/*
 * Returns the segment list with references swapped for their mapped replacements, keeping order
 * and length.
 */
package com.lanvitia.backchannel.data.repos

import segments.ChatMessageRange
import segments.ChatSegment
import segments.ChatSegmentReference

internal fun replaceSegments(
  segments: List<ChatSegment>,
  replacements: Map<ChatMessageRange, ChatSegment>
): List<ChatSegment> = segments.map { segment ->
  if (segment is ChatSegmentReference) {
    // Unmatched references stay in place.
    replacements[segment.range] ?: segment
  } else {
    segment
  }
}
