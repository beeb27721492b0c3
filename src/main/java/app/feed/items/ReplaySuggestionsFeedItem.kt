/*
 * A feed entry holding a title and a list of suggested SimpleReplay values.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.replay.SimpleReplay

data class ReplaySuggestionsFeedItem(
    val title: String,
    val replays: List<SimpleReplay>
) : FeedContent()
