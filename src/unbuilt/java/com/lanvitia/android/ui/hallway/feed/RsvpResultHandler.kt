/*
 * Result reducer for an RSVP change: success calls updateCacheOnRsvp and announces the change,
 * failure sends an error message, and state is returned unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.ErrorMessage
import rsvp.RsvpAddedEvent
import rsvp.RsvpRemovedEvent

class RsvpResultHandler(
    private val viewModel: FeedListViewModel,
    private val event: EventInClub,
    private val attending: Boolean
) : (FeedListState, Async<Any?>) -> FeedListState {
    override fun invoke(state: FeedListState, asyncResult: Async<Any?>): FeedListState {

        if (asyncResult is Success) {
            // The cache is updated before the event goes out.
            viewModel.updateCacheOnRsvp(event)
            // attending=true sends the removed event and false sends the added one, the same flag
            // rsvpEvent inverts into notify.
            if (attending) {
                viewModel.sendEvent(RsvpRemovedEvent(event))
            } else {
                viewModel.sendEvent(RsvpAddedEvent(event))
            }
        }

        if (asyncResult is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.messageFor(asyncResult.error)))
        }

        return state
    }
}
