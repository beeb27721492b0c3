/*
 * After a topic follow succeeds, loads more suggested topics, but only when suggested topic pages
 * exist. The state is returned unchanged for any result.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success

private class FollowTopicCallback(
    private val model: ExploreViewModel
) : Function2<ExploreViewState, Async<Any?>, ExploreViewState > {
    override fun invoke(
        state: ExploreViewState,
        response: Async<Any?>
    ): ExploreViewState {
        // A null suggestedTopicsPages skips loading even on Success.
        if (response is Success && model.suggestedTopicsPages != null) {
            model.loadMoreSuggestedTopics()
        }
        return state
    }
}
