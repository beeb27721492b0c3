/*
 * Applies the outcome of a replay save or unsave to the club state. On success it posts a
 * confirmation message and marks the matching replay items with the new saved flag. On failure it
 * posts an error event and leaves the state as it was.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.map
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import messages.replaySavedMessage
import app.club.ui.ClubViewState

class ReplaySaveReducer(
    private val viewModel: ClubViewModel,
    private val save: Boolean,
    private val replayId: String
) : Reducer<ClubViewState, Async<Unit>> {

    override fun execute(state: ClubViewState, response: Async<Unit>): ClubViewState {
        return when (response) {
            is Success -> {
                viewModel.postEvent(
                    replaySavedMessage(viewModel.resources, save)
                )

                // Items that are not the targeted replay pass through unchanged.
                val updatedReplays = state.replays.map { updateReplaySavedItem(it, replayId, save) }

                state.copy(
                    replays = updatedReplays
                )
            }
            is Fail -> {
                viewModel.postEvent(
                    ShowErrorEvent(
                        viewModel.errorMessageProvider.getErrorMessage(response.error)
                    )
                )
                state
            }
            else -> state
        }
    }
}
