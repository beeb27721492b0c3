/*
 * Forwards RSVP events from the hallway events view to the feed list's view model by wrapping the
 * tapped event in an EventRsvpAction.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView
import events.EventRsvpAction

internal class EventRsvpListener(private val fragment: FeedListFragment) : HallwayEventsView.EventListener {

    override fun onEvent(club: EventInClub) {
        fragment.feedListViewModel.dispatch(EventRsvpAction(club))
    }
}
