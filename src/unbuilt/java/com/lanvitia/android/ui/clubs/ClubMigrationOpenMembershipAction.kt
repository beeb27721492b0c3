/*
 * Turns on membership approval for the club in state through viewModel.execute, then folds the
 * outcome back into state. Success shows a confirmation message and marks the loaded club as
 * requiring approval, and failure shows a mapped error.
 */
package com.lanvitia.android.ui.clubs

import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R

class ClubMigrationOpenMembershipAction(
	private val viewModel: ClubViewModel
) : (ClubViewState) -> Unit {

	override fun invoke(state: ClubViewState) {
		viewModel.execute(
			request = {
				// Checked when the request runs, so a missing id ends up as a failed request
				val clubId = requireNotNull(state.clubId)
				viewModel.clubRepo.updateMembershipApproval(clubId, true)
			},
			updateState = { current, response ->
				if (response is Success) {
					viewModel.sendEvent(
						ChannelMessageEvent(
							viewModel.resources.getString(R.string.upsell_type_member_approval_yes_success)
						)
					)
					// Only the nested club's flag changes. If no club is loaded, club stays null
					// and only the message is sent.
					current.copy(
						club = current.club?.let {
							it.copy(
								club = it.club.copy(
									requiresMembershipApproval = true
								)
							)
						}
					)
				} else if (response is Fail) {
					viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(response.error)))
					current
				} else {
					// Loading and other pending results leave state as it is.
					current
				}
			}
		)
	}
}
