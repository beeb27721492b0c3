/*
 * A feed entry holding a title and a list of suggested clubs.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.club.Club

data class ClubSuggestionsFeedItem(
    val title: String,
    val clubs: List<Club>
) : FeedContent()
