package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation

/** Records a tap on an event of the hallway's events card, with the event's logging context. */
internal class HallwayEventClick(private val fragment: FeedListFragment) : (EventInClub) -> Unit {
    override fun invoke(event: EventInClub) {
        fragment.actionTrailRecorder.recordClick(SourceLocation.HALLWAY, event.loggingContext ?: event.id)
    }
}
