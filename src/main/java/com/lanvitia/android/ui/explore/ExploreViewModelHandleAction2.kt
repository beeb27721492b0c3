/*
 * Returns the explore state unchanged for every async update, whether Loading, Success or Fail.
 */
package com.lanvitia.android.ui.explore

import app.explore.ExploreViewState
import com.airbnb.mvrx.Async

internal object ExploreViewModelHandleAction2 : Function2<ExploreViewState, Async<*>, ExploreViewState> {
    override fun invoke(state: ExploreViewState, invoke: Async<*>): ExploreViewState {
        return state
    }
}
