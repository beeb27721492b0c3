/*
 * Sends an RSVP for a profile event to the event repository, passing the event's id, the RSVP's
 * going flag and the event's extras.
 */
package com.lanvitia.android.ui.profile

import app.action3.RsvpEvent
import com.lanvitia.android.data.models.local.EventInProfile

private suspend fun HalfProfileViewModel.rsvpEventRequest(
    it: EventInProfile,
    rsvpState: RsvpEvent
) =
    eventRepo.rsvp(it.id, rsvpState.going, it.extras)

class RsvpEventRequest(
    private val viewModel: ProfileViewModel,
    private val event: EventInProfile,
    private val rsvp: RsvpEvent
) {
    // Suspends until the repository's rsvpEvent call returns, and returns that result.
    suspend operator fun invoke() =
        viewModel.eventRepo.rsvpEvent(event.id, rsvp.going, event.extras)
}
