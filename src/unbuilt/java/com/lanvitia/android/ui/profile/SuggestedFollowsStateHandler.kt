/*
 * Loads follow suggestions only while none are held: SuggestedFollowsLoader is executed, and a
 * successful result is stored in followSuggestions.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState

/**
 * Loads the suggested follow users list and updates the state.
 */
class SuggestedFollowsStateHandler(private val viewModel: HalfProfileViewModel) :
    (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        // An empty list is not null, so it counts as loaded and is not fetched again.
        if (state.followSuggestions == null) {
            viewModel.execute(SuggestedFollowsLoader(viewModel, state)) { response ->
                if (response is Success) {
                    // Only a Success stores the list. Loading or failure leaves followSuggestions
                    // null, so a later invocation loads again.
                    viewModel.setState {
                        copy(
                            followSuggestions = response() as List<@JvmSuppressWildcards SuggestedUserFollowUpdate>,
                        )
                    }
                }
                this
            }
        }
    }

}
