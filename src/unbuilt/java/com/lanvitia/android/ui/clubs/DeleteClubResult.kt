package com.lanvitia.android.ui.clubs

import async.Async
import async.Fail
import async.Success
import app.club.ui.ClubDeletedEvent
import app.club.ui.ClubViewState
import viewmodel.ErrorMessage

/**
 * Success only emits ClubDeletedEvent, and state is returned as is. Loading emits nothing.
 */
fun ClubViewModel.deleteClubResult(state: ClubViewState, async: Async<*>): ClubViewState {
    if (async is Success) {
        sendEvent(ClubDeletedEvent)
    } else if (async is Fail) {
        sendEvent(ErrorMessage(errorMessages.getMessage(async.error)))
    }
    return state
}
