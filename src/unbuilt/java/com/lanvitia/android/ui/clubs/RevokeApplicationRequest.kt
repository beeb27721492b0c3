/*
 * Revokes one application in the given state's club; a null clubId or applicationId throws
 * IllegalArgumentException only once run is called.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class RevokeApplicationRequest(
    private val viewModel: ClubViewModel,
    private val state: ClubViewState,
    private val applicationId: Int?,
) {
    suspend fun run() = viewModel.clubRepo.revokeApplication(requireNotNull(state.clubId), requireNotNull(applicationId))
}
