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
        // Filters the list captured at invocation, so suggestions changed meanwhile are
        // overwritten; null stays null.
        val newSuggestedFollows = originalState.followSuggestions?.filter { it.id != userId }

        return state.copy(followSuggestions = newSuggestedFollows)
    }
}
