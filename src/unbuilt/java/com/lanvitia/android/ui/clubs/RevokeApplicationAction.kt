/*
 * Starts revoking an application in the current state's club and hands the result to
 * RevokeApplicationResult as the reducer.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class RevokeApplicationAction(
    private val viewModel: ClubViewModel,
    private val applicationId: Int?,
    private val userId: Int,
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            // The request keeps the state given to this action, not any later state.
            RevokeApplicationRequest(viewModel, state, applicationId)::run.execute(
                reducer = RevokeApplicationResult(viewModel, userId),
            )
        }
    }
}
