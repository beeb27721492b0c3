/*
 * A feed entry of events, empty by default, and a nullable subtitle.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.EventInClub

data class MiniCalFeedItem(
    val events: List<EventInClub> = emptyList(),
    val minicalSubtitle: String? = null,
) : FeedContent()
