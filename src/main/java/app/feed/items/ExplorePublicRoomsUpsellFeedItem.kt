/*
 * A feed entry whose title, subtitle, button text and emoji list all default to null.
 */
package app.feed.items

data class ExplorePublicRoomsUpsellFeedItem(
    val title: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val emojis: List<String>? = null
) : FeedContent()
