/*
 * A list of feed content with an optional cursor for the next page.
 */
package app.feed.items

data class FeedItems(
    val items: List<FeedContent>,
    val nextCursor: String?
)
