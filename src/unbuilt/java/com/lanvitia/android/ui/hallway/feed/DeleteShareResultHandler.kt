/*
 * Result reducer for share deletion: success posts the dismiss-suggestions action, failure sends
 * an error message, and state comes back unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage

class DeleteShareResultHandler(
    private val viewModel: FeedListViewModel
) : (FeedListState, Async<Any?>) -> FeedListState {
    override fun invoke(state: FeedListState, asyncResult: Async<Any?>): FeedListState {
        if (asyncResult is Success) {
            // The dismissal goes through the view model, not through the returned state.
            viewModel.postAction(DismissSuggestionsAction)
        }

        if (asyncResult is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.messageFor(asyncResult.error)))
        }
        return state
    }
}
