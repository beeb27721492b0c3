/*
 * Loads follow suggestions similar to the profile's user and stores them in state.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState

class SuggestedFollowsLoader(
    private val viewModel: HalfProfileViewModel
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        // Any non-null list, even an empty one, counts as loaded, so the request is not repeated.
        if (state.followSuggestions != null) return
        with(viewModel) {
            suspend { viewModel.userRepo.getSuggestedFollowsSimilar(state.user.id).users }.execute { response ->
                if (response is Success) {
                    // A failure leaves followSuggestions null, so a later call retries.
                    val users = response()
                    viewModel.setState { copy(followSuggestions = users) }
                }
                this
            }
        }
    }
}
