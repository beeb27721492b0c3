package com.lanvitia.android.ui.profile.topics

import app.topics.UserTopicsViewState
import s1.c0_2

class SearchQueryStateUpdate(
    private val query: String
) : (UserTopicsViewState) -> UserTopicsViewState {

    override fun invoke(state: UserTopicsViewState): UserTopicsViewState {
        // A new query replaces searchResults with c0_2.e, so results from the old query are
        // dropped.
        return state.copy(searchQuery = query, searchResults = c0_2.e)
    }
}
