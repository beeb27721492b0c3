/*
 * Fetches the events of one club from the view model's event repository.
 */
package com.lanvitia.android.ui.clubs

suspend fun ClubViewModel.loadEventsRequest(clubId: Int) = eventRepo.getEvents(
    clubId = clubId
)
