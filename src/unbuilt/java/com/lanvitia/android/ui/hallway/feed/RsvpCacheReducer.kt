/*
 * Reducer that sets one event's RSVP flag inside the cached feed items that carry event lists. It
 * maps over the paged items and returns all other items as they are.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.paging.map
import app.feed.items.EventSuggestionsFeedItem
import app.feed.items.MiniCalFeedItem
import util.replaceWhere

class RsvpCacheReducer(private val eventId: Int, private val rsvped: Boolean) : (FeedListState) -> FeedListState {

    override fun invoke(state: FeedListState): FeedListState {
        return state.copy(
            rawFeedItems = state.rawFeedItems?.map {
                when (it) {
                    is EventSuggestionsFeedItem -> it.copyWithEvents(it.events.replaceWhere(
                        predicate = { it.id == eventId },
                        transform = { it.copy(isRsvped = rsvped) }
                    ))
                    is MiniCalFeedItem -> MiniCalFeedItem(
                        it.events.replaceWhere(
                            predicate = { it.id == eventId },
                            transform = { it.copy(isRsvped = rsvped) }
                        ), it.minicalSubtitle
                    )
                    else -> it
                }
            }
        )
    }
}
