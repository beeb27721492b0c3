/*
 * Concrete event feed entry; withEvent returns a copy holding the new event and the same logging
 * context.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.EventInClub

data class EventItem(
    override val event: EventInClub,
    override val loggingContext: Map<String, Any>?,
) : EventBaseItem(event, loggingContext) {
    override fun withEvent(club: EventInClub): EventBaseItem = copy(event = club)
}
