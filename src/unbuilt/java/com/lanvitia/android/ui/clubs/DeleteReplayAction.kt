/*
 * Deletes replayId through viewModel.execute. On success it announces the deletion and sends a
 * dismiss event, and on failure a mapped error. State stays unchanged.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState
import club.ReplayDeletedAction
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.di2.ProfileDismissAction

class DeleteReplayAction(
	private val viewModel: ClubViewModel,
	private val replayId: String,
) : (ClubViewState) -> Unit {

	override fun invoke(state: ClubViewState) {
		viewModel.execute(
			request = { viewModel.replayRepo.deleteReplay(replayId) },
			updateState = { current, response ->
				when (response) {
					is Success -> {
						// The deletion action is sent before the dismiss event.
						viewModel.sendAction(ReplayDeletedAction)
						viewModel.sendEvent(ProfileDismissAction)
					}
					is Fail -> viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(response.error)))
					else -> Unit
				}
				current
			}
		)
	}
}
