package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.EventInClub
import com.app.core.feature.rsvp.GoingEvent
import com.app.core.feature.rsvp.NotGoingEvent
import com.app.core.ui.events.ErrorEvent

/**
 * Applies the result of an RSVP to an event in the feed: on success the event is handed to
 * handleRsvp and a going or not-going event is sent, on failure an error event is sent.
 */
internal fun FeedViewModel.reduceRsvpEvent(
    state: FeedState,
    result: Async<Unit>,
    event: EventInClub,
    going: Boolean,
): FeedState {
    // Loading and Uninitialized match neither branch, so nothing is sent until the call settles.
    if (result is Success) {
        // Runs before the going or not-going event, so handlers of those events see the event
        // already processed.
        handleRsvp(event)

        if (going) {
            sendEvent(GoingEvent(event))
        } else {
            sendEvent(NotGoingEvent(event))
        }
    }

    // Failure leaves state untouched; no going or not-going event is sent.
    if (result is Fail) {
        sendEvent(ErrorEvent(errorMessageFactory.create(result.error)))
    }
    return state
}
