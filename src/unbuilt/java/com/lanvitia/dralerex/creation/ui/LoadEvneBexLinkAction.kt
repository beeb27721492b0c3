/*
 * Starts the link request for the created id, and LoadEvneBexLinkReducer folds each result into
 * state using the state snapshot taken here.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

class LoadEvneBexLinkAction(private val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        // Without a created id nothing can be linked, so no request is started.
        val clubId = state.createdEvneBex?.evneBexId ?: return
        with(viewModel) {
            suspend { viewModel.loadEvneBexLinkRequest(clubId) }.execute(
                reducer = LoadEvneBexLinkReducer(state, viewModel)
            )
        }
    }
}
