/*
 * Sealed root of all feed entries; the logging context defaults to null, and subclasses may
 * override it.
 */
package app.feed.items2

sealed class FeedItem(open val loggingContext: Map<String, Any>? = null)
