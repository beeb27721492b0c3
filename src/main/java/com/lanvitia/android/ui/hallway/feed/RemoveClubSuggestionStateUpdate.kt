/*
 * Reducer for the result of ignoring a club suggestion; the state always comes back unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent

class RemoveClubSuggestionStateUpdate(
    private val viewModel: FeedListViewModel
) : (FeedListState, Async<*>) -> FeedListState {
    override fun invoke(state: FeedListState, async: Async<*>): FeedListState {
        // Only a failure posts anything: an error event built by the factory.
        if (async is Fail) {
            viewModel.postEvent(ShowErrorEvent(
                viewModel.errorMessageFactory.create(async.error)))
        }
        return state
    }
}
