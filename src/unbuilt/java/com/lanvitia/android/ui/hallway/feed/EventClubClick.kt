/*
 * Logs a hallway item click for an event in a club, using the event's id as the logging context.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation

class EventClubClick(private val fragment: FeedListFragment) :
    Function1<EventInClub, Unit> {
    override fun invoke(p1: EventInClub) {
        fragment.actionTrailRecorder.logItemClick(SourceLocation.HALLWAY, p1.eventId)
    }
}
