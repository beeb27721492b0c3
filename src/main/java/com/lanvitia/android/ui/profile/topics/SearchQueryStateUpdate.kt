package com.lanvitia.android.ui.profile.topics

import app.topics.UserTopicsViewState
import androidx.paging.PagingData

class SearchQueryStateUpdate(
    private val query: String
) : (UserTopicsViewState) -> UserTopicsViewState {

    override fun invoke(state: UserTopicsViewState): UserTopicsViewState {
        // A new query replaces searchResults with PagingData.empty(), so results from the old query are
        // dropped.
        return state.copy(searchQuery = query, searchResults = PagingData.empty())
    }
}
