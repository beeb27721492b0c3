/*
 * Declares the single operation that produces a ClipTimeline snapshot.
 */
package app.clips.timeline

import com.lanvitia.android.clips.model.ClipTimeline

interface ClipTimelineProvider {
    fun buildTimeline(): ClipTimeline
}
