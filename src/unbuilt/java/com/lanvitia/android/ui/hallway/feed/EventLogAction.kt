/*
 * Records a hallway tap on an event in a club with the action trail recorder, using the event's
 * logging context; nothing is sent to any view model.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Log that the event was tapped.
 */
internal class EventLogAction(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    override fun invoke(club: EventInClub) {
        fragment.actionTrailRecorder.logAction(
            sourceLocation = SourceLocation.HALLWAY,
            context = club.loggingContext
        )
    }
}
