package app.data.search

import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.search.data.SearchQueryController
import app.feed.items2.FeedItem

// SearchThrottler triggers search to be made but not more than once every 400ms
class SearchThrottler(private val searchSource: SearchQueryController<SearchV2Request, FeedItem>) {
    private val throttleMillis = 400L
    private var lastSearchTime = 0L

    val events = searchSource.results
    fun refresh() {
        // Example: with lastSearchTime 1000, a call at 1400 is dropped and one at 1401 submits;
        // the first call always passes since the start is 0.
        if (System.currentTimeMillis() - lastSearchTime > throttleMillis) {
            lastSearchTime = System.currentTimeMillis()
            // Always submits an empty query, refreshing the default results rather than searching
            // text.
            searchSource.submitQuery(SearchV2Request(""))
        }
    }
}
