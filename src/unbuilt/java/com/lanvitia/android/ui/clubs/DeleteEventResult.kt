package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.ErrorMessage

/**
 * Handles the outcome of deleting one event. On success the event is removed from the loaded
 * events list; on failure an error message is sent.
 */
fun ClubViewModel.deleteEventResult(
    state: ClubViewState,
    async: Async<Any>,
    event: EventInClub
): ClubViewState {
    if (async is Success) {
        // This only runs when events already hold a value; the removal goes through a separate
        // setState, so the state returned below stays unchanged.
        state.events()?.let { eventsResponse ->
            setState { deleteEventStateUpdate(this, eventsResponse, event) }
        }
    }
    if (async is Fail) {
        sendEvent(ErrorMessage(errorMessages.getMessage(async.error)))
    }

    return state
}
