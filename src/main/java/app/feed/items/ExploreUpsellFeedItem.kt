/*
 * A feed entry with a title, a button title and its list of upsell items.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.feed.server.ExploreUpsellItem

data class ExploreUpsellFeedItem(
    val title: String,
    val buttonTitle: String,
    val items: List<ExploreUpsellItem>
) : FeedContent()
