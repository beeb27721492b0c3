/*
 * Turns the Async outcome of accepting a club invite into side effects: success hands the club id
 * back to the view model, failure shows a mapped error message.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.club.ui.ClubViewState
import viewmodel.ErrorMessage

fun ClubViewModel.acceptClubInviteResult(
    state: ClubViewState,
    async: Async<*>,
    clubId: Int,
): ClubViewState {
    if (async is Success) {
        onClubInviteAccepted(clubId)
    }
    if (async is Fail) {
        sendEvent(ErrorMessage(errorMapper.getMessage(async.error)))
    }
    // The state is returned unchanged for every outcome, including Loading and Uninitialized.
    return state
}
