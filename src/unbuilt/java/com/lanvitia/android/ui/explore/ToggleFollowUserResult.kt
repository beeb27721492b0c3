/*
 * Builds a state reducer for a follow or unfollow request that returns the state unchanged in
 * every case; its only effect is loading more suggested users after a successful follow.
 */
package com.lanvitia.android.ui.explore

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import app.explore.ExploreViewState

internal fun toggleFollowUserResult(
    unfollow: Boolean,
    viewModel: ExploreViewModel
): ExploreViewState.(Async<*>) -> ExploreViewState {
    return { response ->
        when (response) {
            is Success -> {
                if (!unfollow) {
                    // After a successful follow, fetch more suggested users
                    viewModel.loadMoreSuggestedUsers()
                }
                this
            }
            else -> this
        }
    }
}
