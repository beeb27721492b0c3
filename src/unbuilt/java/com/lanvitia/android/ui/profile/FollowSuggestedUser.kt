/*
 * Follows one suggested user through the view model's user repository, tagged as a
 * suggested-similar source, then removes that user from the state's follow suggestions.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.action3.HalfProfileState2 as HalfProfileState

class FollowSuggestedUser(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        with(viewModel) {
            suspend {
                viewModel.userRepo.followUser(
                    userId = userId,
                    sourceLocation = SourceLocation.SUGGESTED_SIMILAR,
                    loggingContext = state.loggingContext
                )
            }.execute {
                // The followed user is dropped from the suggestions whatever the request's outcome
                val filteredList = state.followSuggestions?.filter { user -> user.id != userId }
                // The filter reads the suggestions from the state passed to invoke, not from the
                // reducer's receiver; a null list stays null.
                copy(followSuggestions = filteredList)
            }
        }
    }
}
