/*
 * Hides a replay for the current club through the replay repository, run via execute; every branch
 * returns the state unchanged, so the outcome shows up only as actions and events.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import club.ReplayHiddenAction
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.di2.ProfileBackAction

internal class ClubViewModelHideReplay1(private val viewModel: ClubViewModel, private val replayId: String) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            suspend {
                // The club id is read from the state passed to invoke, not from the view model.
                viewModel.replayRepo.hideReplay(replayId, state.clubId)
            }.execute { async ->
                when (async) {
                    is Success -> {
                        // Success both signals that the replay is hidden and navigates back.
                        viewModel.sendAction(ReplayHiddenAction)
                        viewModel.sendEvent(ProfileBackAction)
                        this
                    }
                    is Fail -> {
                        viewModel.sendEvent(ShowErrorEvent(viewModel.errorFormatter(async.error)))
                        this
                    }
                    else -> this
                }
            }
        }
    }
}
