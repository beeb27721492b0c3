/*
 * Reducer for an RSVP result: on success it updates the view model's cache and posts an added or
 * removed event, on failure an error event; the state is never changed.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.ShowErrorEvent
import rsvp.RsvpAddedEvent
import rsvp.RsvpRemovedEvent

class RsvpEventStateUpdate(private val viewModel: FeedListViewModel, private val event: EventInClub, private val going: Boolean) : (FeedListState, Async<*>) -> FeedListState {
    override fun invoke(state: FeedListState, async: Async<*>): FeedListState {
        if (async is Success) {
            viewModel.updateCacheOnRsvp(event)
            // Matches the inverted request: going true means the RSVP was removed, false means it
            // was added.
            if (going) {
                viewModel.postEvent(RsvpRemovedEvent(event))
            } else {
                viewModel.postEvent(RsvpAddedEvent(event))
            }
        }
        if (async is Fail) {
            viewModel.postEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(async.error)))
        }

        return state
    }
}
