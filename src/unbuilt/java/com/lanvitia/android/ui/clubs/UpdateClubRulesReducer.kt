/*
 * Starts the rules update as an async call on the view model. Its result goes to
 * UpdateClubRulesResultReducer, which applies it to the state.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.club.ClubRule
import app.club.ui.ClubViewState

internal class UpdateClubRulesReducer(
    private val viewModel: ClubViewModel,
    private val rules: List<ClubRule>
) : (ClubViewState) -> Unit {

    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            suspend {
                updateClubRulesCoroutine(viewModel, state, rules)
            }.execute(
                reducer = UpdateClubRulesResultReducer(rules, viewModel)
            )
        }
    }
}
