/*
 * Stores every async stage of the events fetch, whether loading, success or failure, in state as
 * it is.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async

internal object ClubViewModelLoadEvents2 : Function2<ClubViewState, Async<List<Event>>, ClubViewState> {
    override fun invoke(state: ClubViewState, eventAsync: Async<List<Event>>): ClubViewState {
        return state.copy(eventsAsync = eventAsync)
    }
}
