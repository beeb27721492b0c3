/*
 * Adds a club-scoped search request to searchPager; a blank query, including whitespace only,
 * calls clearQuery for the club and adds nothing.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest

private suspend fun InviteEvneBexViewModel.searchEvneBexMembers(viewState: InviteEvneBexViewState, query: String) {
    if (query.isBlank()) {
        clearQuery(viewState.evneBex.club)
        return
    }

    searchPager.addAll(SearchEvneBexMembersPagingRequest(viewState.evneBex.club.id, query))
}
