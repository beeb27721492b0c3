/*
 * Reduces profile state after a failed RSVP by rebuilding the event with the inverse of the
 * requested rsvp value.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.EventInProfile
import app.di2.EventInProfileAction
import app.di2.ProfileState2

class RsvpEventFailureReducer(private val request: EventInProfileAction) : (ProfileState2) -> ProfileState2 {
    override fun invoke(state: ProfileState2): ProfileState2 {
        // If state.event is null, it stays null.
        return state.copy(event = state.event?.let { EventInProfile.withRsvp(it, !request.rsvp) })
    }
}
