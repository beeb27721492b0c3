/*
 * Reducer that ignores the async result and returns the given ExploreViewState unchanged.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async

object UnFollowTopicReducer : Function2<ExploreViewState, Async<Unit>, ExploreViewState> {

    override fun invoke(state: ExploreViewState, result: Async<Unit>): ExploreViewState {
        return state
    }
}
