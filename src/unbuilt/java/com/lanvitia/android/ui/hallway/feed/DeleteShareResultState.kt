/*
 * Reducer run when a share delete finishes. On success it calls handleDeleteSuccess with
 * ShareDeleted, and on failure it posts an ErrorEvent whose message comes from
 * errorMessageFactory. It always returns the state unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.app.core.events.feedback.ErrorEvent
import com.app.core.screens.hallway.actions.ShareDeleted

class DeleteShareResultState(
    private val viewModel: FeedViewModel
) : (FeedState, Async<Unit?>) -> FeedState {
    override fun invoke(state: FeedState, result: Async<Unit?>): FeedState {
        if (result is Success) {
            viewModel.handleDeleteSuccess(ShareDeleted)
        }

        if (result is Fail) {
            viewModel.postEvent(ErrorEvent(viewModel.errorMessageFactory.messageFor(result.error)))
        }

        // Loading or Uninitialized results cause no side effect.
        return state
    }
}
