/*
 * Turns a list of speaker offsets into timeline segments anchored at the moment buildTimeline
 * runs. Each speaker's segment starts at its millisecond offset and ends at the next speaker's
 * offset, or at the anchor plus timelineDuration for the last one. If either input is missing, an
 * empty timeline is returned.
 */
package app.clips.timeline

import com.lanvitia.android.clips.model.ClipTimeline
import com.lanvitia.android.clips.model.ClipTimelineSegment
import replay.ReplaySpeaker
import java.time.Clock
import java.time.Duration

class SegmentedClipTimelineProvider : ClipTimelineProvider {
    private val clock = Clock.systemUTC()

    var speakerSegments = listOf<ReplaySpeaker>()
    var timelineDuration: Duration? = null

    override fun buildTimeline(): ClipTimeline {
        // The mutable property is copied to a local so the null check smart-casts it.
        val duration = timelineDuration
        if (duration != null && speakerSegments.isNotEmpty()) {
            // The clock is read once, so all segment bounds share one anchor.
            val timelineDurationStart = clock.instant()
            val timelineDurationEnd = timelineDurationStart.plus(duration)
            // Each group holds a speaker and, if present, the speaker that follows.
            val segments = speakerSegments.o2().map {
                val current = it[0]
                val next = it.getOrNull(1)
                // For example, with anchor T and a current offset of 20000 ms, a next offset of
                // 45000 gives T+20s to T+45s. With no next, the segment ends at T+duration.
                ClipTimelineSegment(
                    timelineDurationStart.plus(Duration.ofMillis(current.timestampMs)),
                    next?.let { timelineDurationStart.plus(Duration.ofMillis(it.timestampMs)) } ?: timelineDurationEnd,
                    current.speaker)
            }
            return ClipTimeline(
                earliestAvailableInstant = timelineDurationStart,
                latestAvailableInstant = timelineDurationEnd,
                entries = segments
            )
        }
        // Reached when timelineDuration is null or speakerSegments is empty.
        return ClipTimeline.EMPTY
    }
}
