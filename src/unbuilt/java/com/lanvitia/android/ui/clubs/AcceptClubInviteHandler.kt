package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.action.ClubState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

class AcceptClubInviteHandler(
	private val viewModel: ClubViewModel,
	private val clubId: Int
) : (ClubState, Async<*>) -> ClubState {

	/**
	 * Success and failure each send one outcome, and the state is never changed here.
	 */
	override fun invoke(state: ClubState, it: Async<*>): ClubState {
		if (it is Success) {
			viewModel.onClubInviteAccepted(clubId)
		}
		if (it is Fail) {
			viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(it.error)))
		}
		return state
	}
}
