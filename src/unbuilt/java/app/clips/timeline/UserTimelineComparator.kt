/*
 * Orders users by the position of their id among the timeline's segments. A negative index is
 * mapped to Int.MAX_VALUE, so unmatched users sort after all matched ones and compare equal to
 * each other. For example, indices 2 and -1 put user a first.
 */
package app.clips.timeline

import clips.indexOfSegment
import com.lanvitia.android.clips.model.ClipTimeline
import com.lanvitia.android.user.model.User

class UserTimelineComparator(val timeline: ClipTimeline) : Comparator<User> {
    override fun compare(a: User, b: User): Int {
        val firstTimelineIndex =
            timeline.indexOfSegment(a.id).let { if (it < 0) Int.MAX_VALUE else it }
        val secondTimelineIndex =
            timeline.indexOfSegment(b.id).let { if (it < 0) Int.MAX_VALUE else it }
        return firstTimelineIndex.compareTo(secondTimelineIndex)
    }
}
