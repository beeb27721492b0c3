/*
 * Turns the outcome of deleting a club into events. Success raises ClubDeletedEvent, failure
 * raises a mapped error message, and the state is returned unchanged.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.club.ui.ClubDeletedEvent
import app.club.ui.ClubViewState
import viewmodel.ErrorMessage

fun ClubViewModel.deleteClubResult(state: ClubViewState, async: Async<*>): ClubViewState {
    if (async is Success) {
        sendEvent(ClubDeletedEvent)
    } else if (async is Fail) {
        sendEvent(ErrorMessage(errorMessages.getMessage(async.error)))
    }
    return state
}
