/*
 * Applies the outcome of a rules update to the club state. On success it replaces the rules inside
 * the nested club with the list that was sent. On failure it posts an error message and returns
 * the state unchanged.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.ClubRule
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState

internal class UpdateClubRulesResultReducer(
    private val rules: List<ClubRule>,
    private val viewModel: ClubViewModel
) : Reducer<ClubViewState, Async<Unit>> {

    override fun execute(state: ClubViewState, response: Async<Unit>): ClubViewState {
        return when (response) {
            is Success -> {
                val club = state.club

                // If no club is loaded, club stays null and nothing changes.
                state.copy(
                    club = club?.copy(club = club.club.copy(rules = rules))
                )
            }
            is Fail -> {
                viewModel.postEvent(
                    ShowErrorEvent(
                        viewModel.errorMessageProvider.getErrorMessage(
                            response.error
                        )
                    )
                )

                state
            }
            else -> state
        }
    }
}
