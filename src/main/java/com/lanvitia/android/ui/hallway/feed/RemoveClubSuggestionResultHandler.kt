/*
 * Result reducer for ignoring a club suggestion: a failure shows an error message, and any other
 * result does nothing.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage

class RemoveClubSuggestionResultHandler(
    private val viewModel: FeedListViewModel,
) : (FeedListState, Async<Any?>) -> FeedListState {
    override fun invoke(state: FeedListState, asyncResult: Async<Any?>): FeedListState {
        if (asyncResult is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.messageFor(asyncResult.error)))
        }
        // State is returned unchanged in every case.
        return state
    }
}
