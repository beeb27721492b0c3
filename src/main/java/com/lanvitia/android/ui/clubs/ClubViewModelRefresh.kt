/*
 * Reloads one club from clubRepo when invoked with state, reducing the outcome through
 * RefreshClubResult.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

class ClubViewModelRefresh(private val viewModel: ClubViewModel, private val clubId: Int) : Function1<ClubViewState,kotlin.Unit> {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            suspend {
                // Null args pass null loggingContext and source.
                viewModel.clubRepo.getClub(clubId, loggingContext = state.args?.loggingContext, source = state.args?.source)
            }.execute(reducer = RefreshClubResult)
        }
    }
}
