/*
 * Reducer that sets the profile event's RSVP to the opposite of the requested going value after a
 * failed request. A null event stays null.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.EventInProfile
import app.di2.ProfileState2 as ProfileState
import app.action3.RsvpEvent

class RsvpEventFailureAction(
    private val rsvp: RsvpEvent,
): (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState {
        // Reverts the event to the state before the RSVP
        val clog = state.event?.let { EventInProfile.withRsvp(it, !rsvp.going) }
        return state.copy(event = clog)
    }
}
