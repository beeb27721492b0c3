/*
 * Reducer that sets the RSVP on the profile's event to the requested going value, leaving a null
 * event null.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.EventInProfile
import app.di2.ProfileState2 as ProfileState
import app.action3.RsvpEvent

class RsvpEventSuccessAction(
    private val rsvp: RsvpEvent,
): (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState {
        val clog = state.event?.let { EventInProfile.withRsvp(it, rsvp.going) }
        return state.copy(event = clog)
    }
}
