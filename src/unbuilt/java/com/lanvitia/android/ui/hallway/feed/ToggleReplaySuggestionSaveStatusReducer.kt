/*
 * Handles the result of a replay suggestion save call. Success posts a message and, through
 * setState, runs SaveReplaySuggestionCacheUpdate over every cached feed item. Failure posts an
 * error.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.paging.map
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import messages.replaySaveMessage

class ToggleReplaySuggestionSaveStatusReducer(
    private val viewModel: FeedListViewModel,
    private val save: Boolean,
    private val replayId: String,
) : (FeedListState, Async<Unit>) -> FeedListState {

    override fun invoke(state: FeedListState, async: Async<Unit>): FeedListState {
        if (async is Success) {
            viewModel.sendEvent(viewModel.resources.replaySaveMessage(save))
            viewModel.setState {
                // A new update object is built for each item, and its suspend invoke fits the
                // suspend transform that the paging map accepts.
                copy(rawFeedItems = rawFeedItems?.map { SaveReplaySuggestionCacheUpdate(replayId = replayId, saved = save)(it) })
            }
        }
        if (async is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(async.error)))
        }
        // The state passed in is returned unchanged, and any feed change comes only through the
        // setState call above.
        return state
    }
}
