/*
 * Copies the state with only searchQuery replaced, leaving isSearching and every other field as
 * before.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

class UpdateQueryReducer(private val query: String) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState): InviteEvneBexViewState {
        return prevState.copy(
            searchQuery = query
        )
    }
}
