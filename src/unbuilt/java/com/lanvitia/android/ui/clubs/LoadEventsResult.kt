/*
 * Reducer that stores each events Async result in state, leaving every other field as it was.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.remote.response.PaginatedEventResponse

object LoadEventsResult : (ClubViewState, Async<PaginatedEventResponse>) -> ClubViewState {
    override fun invoke(state: ClubViewState, eventsRequest: Async<PaginatedEventResponse>) = state.copy(
        eventsRequest = eventsRequest
    )
}
