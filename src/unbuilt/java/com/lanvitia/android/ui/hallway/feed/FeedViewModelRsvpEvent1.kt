package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub

/**
 * RSVP to an event through the event repo.
 */
private suspend fun FeedViewModel.setEventRsvp(event: EventInClub, going: Boolean) =
    eventRepo.setRsvp(eventId = event.id, invite = !going, feedSuggestionExtras = event.extras)
