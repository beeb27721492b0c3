package com.lanvitia.android.ui.clubs

import app.club.action.ClubState

/**
 * Starts the description update for the club in the state it is invoked with; the reducer applies
 * the outcome.
 */
internal class DescriptionUpdate(
    private val viewModel: ClubViewModel,
    private val description: String
) : (ClubState) -> Unit {
    /**
     * The request is built from this snapshot of the state, so the club id is read when the action
     * runs.
     */
    override fun invoke(state: ClubState) {
        with(viewModel) {
            suspend { descriptionRequest(viewModel, state, description) }
                .execute(reducer = descriptionResult(description, viewModel))
        }
    }
}
