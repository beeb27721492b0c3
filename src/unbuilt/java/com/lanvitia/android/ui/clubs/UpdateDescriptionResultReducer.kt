/*
 * Applies the outcome of a description update to the club state. On success the nested club takes
 * the description that was sent. On failure an error event is posted and the state is kept, and
 * pending results change nothing.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState

internal class UpdateDescriptionResultReducer(
    private val description: String,
    private val viewModel: ClubViewModel
) : Reducer<ClubViewState, Async<Unit>> {
    override fun execute(state: ClubViewState, response: Async<Unit>): ClubViewState {
        return when (response) {
            is Success -> {
                val club = state.club

                // A null club stays null, so a success before the club loads has no effect.
                state.copy(
                    club = club?.copy(
                        club = club.club.copy(description = description)
                    )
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
