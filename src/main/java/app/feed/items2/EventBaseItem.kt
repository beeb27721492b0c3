/*
 * Sealed base for feed entries built around a club event, letting callers replace that event.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.EventInClub

sealed class EventBaseItem(open val event: EventInClub, override val loggingContext: Map<String, Any>?) :
    FeedItem(loggingContext) {
    abstract fun withEvent(club: EventInClub): EventBaseItem
}
