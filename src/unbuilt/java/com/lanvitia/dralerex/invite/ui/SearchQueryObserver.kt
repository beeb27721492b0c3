/*
 * Routes a search query: a blank query reloads suggested users for the club, and any other query
 * starts a paged member search for that club.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import id.InviteEvneBexViewState

internal class SearchQueryObserver(
    private val model: InviteEvneBexViewModel,
    private val state: InviteEvneBexViewState,
) {
    suspend fun onQuery(
        query: String,
    ) {
        val clubId = state.evneBexId
        // isBlank also holds for whitespace-only input, so "  " takes the suggestions path.
        if (query.isBlank()) {
            model.loadSuggestedUsers(clubId)
        } else {
            model.memberSearch.search(
                SearchEvneBexMembersPagingRequest(
                    clubId,
                    query,
                ),
            )
        }
    }
}
