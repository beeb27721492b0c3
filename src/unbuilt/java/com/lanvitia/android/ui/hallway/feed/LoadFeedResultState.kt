/*
 * Reducer for the feed load. On success it stores the loaded e0 value as rawFeedItems. On failure
 * it posts an ErrorEvent and keeps the previous items. Any other result changes nothing.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.app.core.events.feedback.ErrorEvent
import l1.w.e0

class LoadFeedResultState(
    private val viewModel: FeedViewModel
) : (FeedState, Async<e0>) -> FeedState {
    override fun invoke(state: FeedState, result: Async<e0>): FeedState {
        var feedState = state
        if (result is Success) {
            feedState = feedState.copy(rawFeedItems = result())
        } else if (result is Fail) {
            viewModel.postEvent(ErrorEvent(viewModel.errorMessageFactory.messageFor(result.error)))
        }

        return feedState
    }
}
