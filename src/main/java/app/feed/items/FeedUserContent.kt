package app.feed.items

import app.feed.items2.UserItem

/**
 * Titled row of people suggested to follow (get_feed's "users" item).
 */
data class FeedUserContent(
    val title: String,
    val users: List<UserItem>
) : FeedContent()
