/*
 * Passes each EventInClub it receives straight to the fragment's showHalfEvent.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub

internal class MemberEventDetailsHandler(private val fragment: ClubFragment) : Function1<EventInClub, Unit> {
    override fun invoke(it: EventInClub) {
        fragment.showHalfEvent(it)
    }
}
