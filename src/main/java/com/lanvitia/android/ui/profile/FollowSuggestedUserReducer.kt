package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.action3.HalfProfileState2 as HalfProfileState

/**
 * Removes the followed user from suggestions once the request reports back, whatever the outcome.
 */
internal class FollowSuggestedUserReducer(
    private val originalState: HalfProfileState,
    private val userId: Int,
) : Function2<HalfProfileState, Async<Unit>, HalfProfileState> {
    override fun invoke(
        state: HalfProfileState,
        response: Async<Unit>,
    ): HalfProfileState {
        // Filters the current list, so suggestions changed meanwhile are
        // kept; null stays null.
        val newSuggestedFollows = state.followSuggestions?.filter { it.id != userId }

        return state.copy(followSuggestions = newSuggestedFollows)
    }
}
