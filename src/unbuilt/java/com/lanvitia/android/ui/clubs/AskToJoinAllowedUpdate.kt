package com.lanvitia.android.ui.clubs

import app.club.action.ClubState

/**
 * Toggles whether users can ask to join; the result reducer shows a message and patches the local
 * club.
 */
internal class AskToJoinAllowedUpdate(
    private val viewModel: ClubViewModel,
    private val askToJoinAllowed: Boolean
) : (ClubState) -> Unit {
    override fun invoke(state: ClubState) {
        with(viewModel) {
            suspend { askToJoinAllowedRequest(viewModel, state, askToJoinAllowed) }
                .execute(reducer = AskToJoinAllowedResult(askToJoinAllowed, viewModel))
        }
    }
}
