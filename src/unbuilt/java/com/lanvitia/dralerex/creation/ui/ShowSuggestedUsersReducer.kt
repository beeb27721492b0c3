/*
 * Side-effect callback for withState that ignores the state it receives and starts
 * loadSuggestedUsersAndContacts on the view model.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

internal class ShowSuggestedUsersReducer(private val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        viewModel.loadSuggestedUsersAndContacts()
    }
}
