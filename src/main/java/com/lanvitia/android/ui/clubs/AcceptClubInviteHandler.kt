/*
 * Reacts to the result of accepting a club invite. Success tells the view model that the invite
 * for clubId was accepted, and failure sends a mapped error message.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

class AcceptClubInviteHandler(
	private val viewModel: ClubViewModel,
	private val clubId: Int
) : (ClubViewState, Async<*>) -> ClubViewState {

	override fun invoke(state: ClubViewState, it: Async<*>): ClubViewState {
		if (it is Success) {
			viewModel.onClubInviteAccepted(clubId)
		}
		if (it is Fail) {
			viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(it.error)))
		}
		// State is returned unchanged for every result.
		return state
	}
}
