/*
 * Fetches one club, passing logging context and source from the state's args, or null for both
 * when args is null.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class RefreshClubRequest(
    private val viewModel: ClubViewModel,
    private val clubId: Int,
    private val state2: ClubViewState,
) {
    suspend fun run() = viewModel.clubRepo.getClub(
        clubId,
        loggingContext = state2.args?.loggingContext,
        source = state2.args?.source,
    )
}
