/*
 * Forwards an RSVP choice from an event inside a channel message to the view model, together with
 * the attending flag.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.EventInClub
import searchresults.ChannelMessage
import searchresults.PagingItem
import app.ui.events.RsvpEvent

class RsvpClick(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function2<EventInClub, Boolean, Unit> {
    public override operator fun invoke(club: EventInClub, isAttending: Boolean): Unit {
        // The EventInClub argument is not used here, because the view model receives the whole
        // message instead.
        fragment.viewModel.dispatch(RsvpEvent(item as ChannelMessage, isAttending));
    }
}
