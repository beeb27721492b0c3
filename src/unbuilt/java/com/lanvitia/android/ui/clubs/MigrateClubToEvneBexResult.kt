/*
 * Reducer for the club migration result: success posts ReloadClub, failure posts a formatted error
 * event, and the state is returned unchanged.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import club.ReloadClub
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent

class MigrateClubToEvneBexResult(private val viewModel: ClubViewModel) : Function2<ClubViewState, Async<*>, ClubViewState> {
    override fun invoke(state: ClubViewState, async: Async<*>): ClubViewState {
        if (async is Success<*>) {
            viewModel.postEvent(ReloadClub)
        }
        if (async is Fail) {
            viewModel.postEvent(ShowErrorEvent(viewModel.errorFormatter.format(async.error)))
        }

        // Results that are neither Success nor Fail post nothing, and state is never modified
        // here.
        return state
    }
}
