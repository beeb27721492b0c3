/*
 * Reducer for the result of deleting a share: success clears the feed suggestions through a view
 * model action, failure posts an error event, and the state is returned unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent

class DeleteShareStateUpdate(
    private val viewModel: FeedListViewModel,
) : (FeedListState, Async<*>) -> FeedListState {
    override fun invoke(state: FeedListState, async: Async<*>): FeedListState {
        if (async is Success) {
            viewModel.processAction(ClearFeedSuggestions.instance)
        }

        if (async is Fail) {
            viewModel.postEvent(ShowErrorEvent(
                viewModel.errorMessageFactory.create(async.error)))
        }
        return state
    }
}
