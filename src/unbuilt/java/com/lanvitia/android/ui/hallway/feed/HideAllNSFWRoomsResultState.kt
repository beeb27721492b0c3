/*
 * Reducer for the hide-all-NSFW call. On success it copies the state with allNSFWRoomsHidden set
 * to true. On failure it posts an ErrorEvent and leaves the flag as it was.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.app.core.events.feedback.ErrorEvent

class HideAllNSFWRoomsResultState(
    private val viewModel: FeedViewModel
) : (FeedState, Async<Unit?>) -> FeedState {
    override fun invoke(state: FeedState, result: Async<Unit?>): FeedState {
        var feedState = state

        if (result is Success) {
            feedState = feedState.copy(allNSFWRoomsHidden = true)
        } else if (result is Fail) {
            viewModel.postEvent(ErrorEvent(viewModel.errorMessageFactory.messageFor(result.error)))
        }

        // Results that are neither Success nor Fail return the input state untouched.
        return feedState
    }
}
