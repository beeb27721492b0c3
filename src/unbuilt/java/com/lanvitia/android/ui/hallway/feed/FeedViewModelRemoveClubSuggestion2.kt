package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.app.core.ui.events.ErrorEvent

/**
 * Sends an error event when the removeClubSuggestion call fails; the state is left unchanged.
 */
internal fun FeedViewModel.reduceRemoveClubSuggestion(state: FeedState, result: Async<Unit>): FeedState {
    // Only Fail sends anything; Loading and Success pass through without an event, so the
    // suggestion stays hidden locally either way.
    if (result is Fail) {
        sendEvent(ErrorEvent(errorMessageFactory.create(result.error)))
    }
    // Returned unchanged because this reducer never restores the removed club.
    return state
}
