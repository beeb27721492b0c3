/*
 * Forwards each event it receives to showHalfEvent on the fragment it was built with.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub

class AdminEventShowHalfEvent(private val fragment: ClubFragment) : (EventInClub) -> Unit {
    override fun invoke(event: EventInClub) {
        fragment.showHalfEvent(event)
    }
}
