/*
 * Revokes a club application when invoked with state, passing clubRepo's async result to
 * RevokeApplicationResult along with userId.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

class ClubViewModelRevokeApplication(private val viewModel: ClubViewModel, private val applicationId: Int?, private val userId: Int) :
    Function1<ClubViewState,kotlin.Unit> {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            // A null clubId or applicationId throws IllegalArgumentException when the block runs.
            suspend { viewModel.clubRepo.revokeApplication(
                requireNotNull(state.clubId), requireNotNull(applicationId)
            ) }.execute(reducer = RevokeApplicationResult(viewModel, userId))
        }
    }
}
