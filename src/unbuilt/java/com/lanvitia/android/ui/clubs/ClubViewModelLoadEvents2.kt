package com.lanvitia.android.ui.clubs

import app.club.action.ClubState
import com.airbnb.mvrx.Async

/**
 * Stores loading, success and failure alike, with no other state changes.
 */
internal object ClubViewModelLoadEvents2 : Function2<ClubState, Async<List<Event>>, ClubState> {
    override fun invoke(state: ClubState, eventAsync: Async<List<Event>>): ClubState {
        return state.copy(eventsAsync = eventAsync)
    }
}
