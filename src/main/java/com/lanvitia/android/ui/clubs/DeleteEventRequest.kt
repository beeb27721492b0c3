/*
 * Deletes a club event through the event repository, using the event's id.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub

suspend fun ClubViewModel.deleteEventRequest(eventInClub: EventInClub) =
    eventRepo.deleteEvent(eventInClub.id)
