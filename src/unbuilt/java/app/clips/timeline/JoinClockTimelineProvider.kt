/*
 * Builds a timeline that runs from the channel join instant, or the current time when that is
 * unset, up to now, using the system UTC clock.
 */
package app.clips.timeline

import com.lanvitia.android.clips.model.ClipTimeline
import com.lanvitia.android.clips.model.ClipTimelineSegment
import java.time.Clock
import java.time.Instant

class JoinClockTimelineProvider : ClipTimelineProvider {
    private val clock = Clock.systemUTC()
    private val entries = mutableListOf<ClipTimelineSegment>()

    var channelJoinInstant: Instant? = null

    /**
     * The clock is read separately for each bound, and entries are copied so later list changes do
     * not alter a returned timeline.
     */
    override fun buildTimeline(): ClipTimeline {
        return ClipTimeline(
            earliestAvailableInstant = channelJoinInstant ?: clock.instant(),
            latestAvailableInstant = clock.instant(),
            entries = entries.toList()
        )
    }
}
