/*
 * Mirrors the user repository's suggestion loading flag and suggested users into the Explore view
 * state.
 */
package com.lanvitia.android.ui.explore

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class ExploreV2ViewModelSubscribeToStateForUserSuggestions(private val viewModel:ExploreV2ViewModel){
	/**
	 * Each combined pair updates both state fields, and this call suspends for as long as the
	 * flows keep emitting.
	 */
	suspend operator fun invoke(){combine(viewModel.userRepo.suggestions.isLoadingSuggested,viewModel.userRepo.suggestions.suggestedUsers,UserSuggestionsCombineLambda()).collect{(isLoading,suggestedUsers)->viewModel.setState{copy(isLoadingMoreUsers=isLoading,suggestedUsers=suggestedUsers)}}}
}
