/*
 * Starts a description change in the same way as the other updates: descriptionRequest runs
 * through execute, and descriptionResult reduces the outcome.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class DescriptionUpdate(
    private val viewModel: ClubViewModel,
    private val description: String
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            suspend { descriptionRequest(viewModel, state, description) }
                .execute(reducer = descriptionResult(description, viewModel))
        }
    }
}
