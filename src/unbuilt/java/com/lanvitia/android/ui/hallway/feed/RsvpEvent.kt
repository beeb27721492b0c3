/*
 * Sends an RSVP update for the event, with notify the inverse of attending, so attending=true
 * sends notify=false.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub

suspend fun FeedListViewModel.rsvpEvent(
    event: EventInClub,
    attending: Boolean
) = eventRepo.updateRsvp(
    eventId = event.eventId,
    notify = !attending,
    context = event.loggingContext
)
