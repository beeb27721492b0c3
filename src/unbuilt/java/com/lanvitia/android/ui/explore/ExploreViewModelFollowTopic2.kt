/*
 * Reducer for the topic-follow call: after a Success, and only while a search query is set, it
 * starts a reload of suggested topics; the state is always returned unchanged.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

internal class ExploreViewModelFollowTopic2(
    private val viewModel: ExploreViewModel
) : Function2<ExploreViewState, Async<*>, ExploreViewState> {
    override fun invoke(state: ExploreViewState, invoke: Async<*>): ExploreViewState {
        if (invoke is Success) {
            if (viewModel.searchQuery != null) {
                with(viewModel) {
                    // with(viewModel) puts execute in scope; the results of this call go to
                    // ExploreViewModelLoadMoreSuggestedTopics2, not to this reducer.
                    suspend { loadMoreSuggestedTopics(viewModel) }.execute(
                        reducer = ExploreViewModelLoadMoreSuggestedTopics2(viewModel)
                    )
                }
            }
        }
        return state
    }
}
