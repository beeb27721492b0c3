package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.app.core.ui.events.ErrorEvent

/**
 * Sends an error event when the removeUserSuggestion call fails; the state is left unchanged.
 */
internal fun FeedViewModel.reduceRemoveUserSuggestion(state: FeedState, result: Async<Unit>): FeedState {
    // Only Fail reports; Loading and Success emit nothing.
    if (result is Fail) {
        sendEvent(ErrorEvent(errorMessageFactory.create(result.error)))
    }
    // State is returned as given, so a failed removal keeps the user in hiddenUsers.
    return state
}
