/*
 * Applies SearchQueryStateUpdate only when the query differs from the state's, so repeating the
 * same query keeps the current search results.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.UserTopicsViewState

class SearchQueryChangedHandler(
    private val query: String,
    private val viewModel: UserTopicsViewModel,
) : (UserTopicsViewState) -> Unit {

    override fun invoke(state: UserTopicsViewState) {
        if (state.searchQuery != query) {
            viewModel.setState(SearchQueryStateUpdate(query))
        }
    }
}
