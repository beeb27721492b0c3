/*
 * Sets an event's RSVP through the event repository, passing the inverse of going: going true
 * sends false.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub

class RsvpEventCoroutine(
    private val viewModel: FeedListViewModel,
    private val event: EventInClub,
    private val going: Boolean,
) {

    suspend operator fun invoke() = viewModel.eventRepo.setRsvp(
        event.id,
        !going,
        event.loggingContext
    )
}
