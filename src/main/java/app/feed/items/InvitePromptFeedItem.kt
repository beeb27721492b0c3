/*
 * A feed entry that carries only a logging context map, whose values may be null.
 */
package app.feed.items

data class InvitePromptFeedItem(
    val loggingContext: Map<String, Any?>
) : FeedContent()
