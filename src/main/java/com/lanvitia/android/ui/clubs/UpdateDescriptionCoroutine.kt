/*
 * Saves a new club description through the repository for the state's club id.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal suspend fun updateDescriptionCoroutine(
    viewModel: ClubViewModel,
    state: ClubViewState,
    description: String
) {
    val clubId = requireNotNull(state.clubId)
    viewModel.clubRepo.updateDescription(clubId, description)
}
