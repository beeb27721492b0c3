/*
 * Handles the result of the replay save call. On success it posts a status message and queues
 * SaveReplayCacheReducer to change the cached save flag. On failure it posts an error.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.accessibility.replaySaveStatusMessage

class ToggleReplaySaveStatusReducer(
    private val viewModel: FeedListViewModel,
    private val save: Boolean,
    private val replayId: String,
) : (FeedListState, Async<Unit>) -> FeedListState {

    override fun invoke(state: FeedListState, async: Async<Unit>): FeedListState {
        // Loading and uninitialized results match neither branch, so nothing is sent and nothing
        // is queued.
        if (async is Success) {
            viewModel.sendEvent(replaySaveStatusMessage(viewModel.resources, save))
            // The flag changes in a follow-up state update and not in the value this reducer
            // returns, so this reducer's own result still has the old flag.
            viewModel.updateState(SaveReplayCacheReducer(replayId = replayId, saved = save))
        } else if (async is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(async.error)))
        }
        return state
    }
}
