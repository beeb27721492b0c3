/*
 * Callback that takes a view state and an async result, ignores the result and returns the state
 * unchanged.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async

private object HandleActionCallback : Function2<ExploreViewState, Async<Any?>, ExploreViewState> {
    override fun invoke(
        state: ExploreViewState,
        result: Async<Any?>
    ): ExploreViewState {
        return state
    }
}
