/*
 * A feed entry with a title and a list of suggested events.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.EventInClub

data class EventSuggestionsFeedItem(
    val title: String,
    val events: List<EventInClub>
) : FeedContent() {
    /**
     * Builds a new item that keeps the title and replaces only the event list.
     */
    fun copyWithEvents(events: List<EventInClub>) = EventSuggestionsFeedItem(title, events)
}
