package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import events.EventRemoveSuggestion

/**
 * Send the event to the feed view model.
 */
internal class EventRemoveSuggestionAction(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    /**
     * Sends a request to remove the event suggestion, not a plain event.
     */
    override fun invoke(club: EventInClub) {
        fragment.feedListViewModel.send(EventRemoveSuggestion(club))
    }
}
