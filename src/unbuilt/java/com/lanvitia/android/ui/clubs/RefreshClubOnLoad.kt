/*
 * Sends a Refresh with the loaded club's id to the view model; a null club sends nothing.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import app.club.action.Refresh

internal class RefreshClubOnLoad(
    private val clubFragment: ClubFragment
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        state.club?.let { club ->
            clubFragment.viewModel.process(Refresh(club.club.id))
        }
    }
}
