/*
 * Feed entry for a search query; its nullable logging context has no default and must be passed.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.explore.SearchQuery

data class SearchQueryItem(
    val searchQuery: SearchQuery,
    override val loggingContext: Map<String, Any>?,
) : FeedItem(loggingContext)
