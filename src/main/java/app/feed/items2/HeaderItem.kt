/*
 * Feed entry holding only a title string, with no logging context.
 */
package app.feed.items2

data class HeaderItem(val title: String) : FeedItem()
