/*
 * Once the state holds a club, asks the view model to open admin details, but only when the viewer
 * is an admin.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import club.OpenClubAdminDetails

internal class OpenClubAdminDetailsOnLoaded(
    private val clubFragment: ClubFragment
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        state.club?.let { club ->
            if (club.isAdmin) {
                clubFragment.viewModel.process(OpenClubAdminDetails(club.club.id))
            }
        }
    }
}
