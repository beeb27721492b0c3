/*
 * Hides the replay of one channel for the current club and reports the outcome through events:
 * success resets the replay view and sends an empty dialog, and failure sends the mapped error
 * message.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import app.club.ui.ResetReplayEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.EmptyDialog
import viewmodel.ErrorMessage

class HideReplayAction(
    private val viewModel: ClubViewModel,
    private val channelId: String,
) : (ClubViewState) -> Unit {

    override fun invoke(s: ClubViewState) {
        val request = suspend {
            viewModel.replayRepo.hideReplay(channelId, s.clubId)
        }
        // execute is a member extension of MavericksViewModel, so the view model has to be in scope
        with(viewModel) {
            // Only Success and Fail cause events; any other Async value, such as Loading, is
            // ignored.
            request.execute { response ->
                when (response) {
                    is Success -> {
                        viewModel.sendReplayEvent(ResetReplayEvent)
                        viewModel.sendEvent(EmptyDialog)
                    }
                    is Fail -> viewModel.sendEvent(ErrorMessage(viewModel.errorMapper.map(response.error)))
                    else -> { /* no-op */ }
                }

                // The reducer leaves the state unchanged.
                this
            }
        }
    }
}
