/*
 * Records the event inside an EventInClub in the fragment's action trail recorder, tagged with the
 * CLUB source location.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation

internal class MemberEventTrailHandler(
    private val fragment: ClubFragment
) : Function1<EventInClub, Unit> {
    override fun invoke(it: EventInClub) {
        fragment.getActionTrailRecorder().record(SourceLocation.CLUB, it.event)
    }
}
