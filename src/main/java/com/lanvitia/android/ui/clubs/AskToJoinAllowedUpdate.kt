/*
 * Starts the ask-to-join change: the request runs as a suspend block through the view model's
 * execute, and AskToJoinAllowedResult reduces the Async outcome.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class AskToJoinAllowedUpdate(
    private val viewModel: ClubViewModel,
    private val askToJoinAllowed: Boolean
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            suspend { askToJoinAllowedRequest(viewModel, state, askToJoinAllowed) }
                .execute(reducer = AskToJoinAllowedResult(askToJoinAllowed, viewModel))
        }
    }
}
