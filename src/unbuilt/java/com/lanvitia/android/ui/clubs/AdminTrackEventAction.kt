/*
 * Records an entry for the given event's id through the fragment's actionTrailRecorder, tagged
 * with the CLUB source location.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation

class AdminTrackEventAction(private val fragment: ClubFragment) : (EventInClub) -> Unit {
    override fun invoke(event: EventInClub) {
        fragment.actionTrailRecorder.record(SourceLocation.CLUB, event.eventId)
    }
}
