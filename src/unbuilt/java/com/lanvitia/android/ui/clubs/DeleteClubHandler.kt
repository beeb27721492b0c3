package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.action.ClubNoopAction
import app.club.action.ClubState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

class DeleteClubHandler(
	private val viewModel: ClubViewModel
) : (ClubState, Async<*>) -> ClubState {

	/**
	 * Loading and uninitialized results send nothing; the state always comes back as given.
	 */
	override fun invoke(state: ClubState, it: Async<*>): ClubState {
		when (it) {
			is Success -> {
				viewModel.sendEvent(ClubNoopAction)
			}
			is Fail -> {
				viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(it.error)))
			}
			else -> {}
		}
		return state
	}
}
