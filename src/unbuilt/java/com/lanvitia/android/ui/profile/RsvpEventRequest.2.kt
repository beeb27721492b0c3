package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.EventInProfile
import app.action3.RsvpEvent

class RsvpEventRequest(
    private val viewModel: ProfileViewModel,
    private val event: EventInProfile,
    private val rsvp: RsvpEvent
) {
    /**
     * rsvp supplies only the going flag. The event supplies id and extras.
     */
    suspend operator fun invoke() =
        viewModel.eventRepo.rsvpEvent(event.id, rsvp.going, event.extras)
}
