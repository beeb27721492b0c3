/*
 * Copies the state with searchQuery set to the given query and isSearching forced true, leaving
 * other fields unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal class UpdateQueryLoadingReducer(private val query: String) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState): InviteEvneBexViewState {
        return prevState.copy(
            searchQuery = query,
            isSearching = true
        )
    }
}
