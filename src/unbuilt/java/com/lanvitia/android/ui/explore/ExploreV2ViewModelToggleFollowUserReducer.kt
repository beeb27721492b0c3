/*
 * Reducer run after a follow toggle that always returns the state unchanged; when the flag is
 * false and a page number is set, it also starts loading more suggested users.
 */
package com.lanvitia.android.ui.explore

import app.core.ui.v4.explore.ExploreV2ViewState
import com.airbnb.mvrx.Async

internal class ExploreV2ViewModelToggleFollowUserReducer(private val viewModel:ExploreV2ViewModel,private val follow:Boolean){
	operator fun invoke(s:ExploreV2ViewState,it:Async<*>):ExploreV2ViewState{if(follow){return s}
		val toPage=viewModel.pageNumber
		if(toPage!=null){with(viewModel){LoadMoreSuggestedUsers(viewModel,toPage!!).execute(reducer=LoadMoreSuggestedUsersOnError(viewModel))}}
		return s}
}
