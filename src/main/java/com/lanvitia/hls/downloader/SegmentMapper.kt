/*
 * Converts a regex match of seconds and path into an HlsSegment starting at a shared running
 * total, which each call then advances, so call order sets each start.
 */
package com.lanvitia.hls.downloader

import app.hls.HlsSegment
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class SegmentMapper(
  private val elapsed: Ref.ObjectRef<Duration>
) : (MatchResult) -> HlsSegment? {
  override fun invoke(result: MatchResult): HlsSegment? {
    val seconds = result.groupValues[1]
      .trim()
      .toFloatOrNull()
    val path = result.groupValues[2]
      .trim()
    // A bad number or blank path yields null and leaves the total unchanged.
    if (seconds == null || path.isEmpty()) return null
    val begin = elapsed.element
    val duration = Duration.ofMillis((seconds * 1000).toLong())
    elapsed.element = elapsed.element + duration
    return HlsSegment(begin, duration, path)
  }
}
