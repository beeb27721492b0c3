package com.lanvitia.android.ui.clubs

import app.action3.EmptyNavigation
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.club.ui.ClubViewState
import app.club.ui.ResetReplayEvent
import viewmodel.ErrorMessage

/**
 * Handles the outcome of deleting a replay. Success resets the replay and sends an empty
 * navigation event. Failure shows a mapped error message, and the state is returned unchanged.
 */
fun ClubViewModel.deleteReplayResult(
    state: ClubViewState,
    async: Async<Any>
): ClubViewState {
    if (async is Success) {
        // The replay is reset before the navigation event goes out.
        setReplayEvent(ResetReplayEvent)
        sendEvent(EmptyNavigation)
    } else if (async is Fail) {
        sendEvent(ErrorMessage(errorMessages.getMessage(async.error)))
    }

    return state
}
