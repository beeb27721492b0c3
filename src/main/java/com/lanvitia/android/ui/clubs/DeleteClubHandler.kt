/*
 * Turns the result of a club deletion into view model events and leaves the state as it was passed
 * in.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.action.ClubNoopAction
import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

class DeleteClubHandler(
	private val viewModel: ClubViewModel
) : (ClubViewState, Async<*>) -> ClubViewState {

	override fun invoke(state: ClubViewState, it: Async<*>): ClubViewState {
		// Loading and uninitialized results fall to the empty branch, so nothing is sent until the
		// request settles.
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
