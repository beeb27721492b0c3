/*
 * Sends new club rules to the repository for the state's club id.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.club.ClubRule
import app.club.ui.ClubViewState

internal suspend fun updateClubRulesCoroutine(
    viewModel: ClubViewModel,
    state: ClubViewState,
    rules: List<ClubRule>
) {
    // Throws when no club id is set.
    val clubId = requireNotNull(state.clubId)
    viewModel.clubRepo.updateRules(clubId, rules)
}
