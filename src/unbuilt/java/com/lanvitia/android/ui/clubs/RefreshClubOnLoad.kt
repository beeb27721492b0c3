package com.lanvitia.android.ui.clubs

import app.club.action.ClubState
import app.club.action.Refresh

internal class RefreshClubOnLoad(
    private val clubFragment: ClubFragment
) : Function1<ClubState, Unit> {
    override fun invoke(state: ClubState) {
        // Refresh is keyed by the loaded club's id; nothing is sent before the club loads.
        state.club?.let { club ->
            clubFragment.viewModel.process(Refresh(club.club.id))
        }
    }
}
