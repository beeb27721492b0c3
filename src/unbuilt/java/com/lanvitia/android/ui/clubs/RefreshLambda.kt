/*
 * Asks the view model to refresh the club whose id is in the loaded club response; when no
 * response has loaded yet, no refresh is requested.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import app.club.ui.Refresh

internal class RefreshLambda(
    private val fragment: ClubFragment,
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        val response = state.clubResponse
        if (response != null) {
            fragment.getViewModel().processAction(
                Refresh(
                    id = response.club.id,
                ),
            )
        }
    }
}
