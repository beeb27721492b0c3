/*
 * Action run with the current state that starts a club reload through the view model's execute,
 * with RefreshClubResult as the reducer.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class RefreshClubAction(
    private val viewModel: ClubViewModel,
    private val clubId: Int,
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            RefreshClubRequest(viewModel, clubId, state)::run.execute(
                reducer = RefreshClubResult,
            )
        }
    }
}
