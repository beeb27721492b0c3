package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Success
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.remote.response.GetEventsResponse

/**
 * Builds a new state with one event removed from the events response, keeping the paging fields.
 */
internal fun deleteEventStateUpdate(
    state: ClubViewState,
    eventsResponse: GetEventsResponse,
    eventToDelete: EventInClub
): ClubViewState {
    // minus removes only the first element equal to eventToDelete; a null events list stays null.
    // For example, [A, B, C] minus B gives [A, C].
    val newEvents = eventsResponse.events?.minus(eventToDelete)

    val eventsResponse = GetEventsResponse(
        events = newEvents,
        next = eventsResponse.next,
        previous = eventsResponse.previous,
        count = eventsResponse.count,
    )

    // Wrapped in Success whatever status events had before.
    return state.copy(
        events = Success(eventsResponse)
    )
}
