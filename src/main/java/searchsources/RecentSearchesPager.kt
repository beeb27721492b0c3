package searchsources

import app.feed.items2.FeedItem
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.search.data.ResultsPager

/** The user's recent searches: what the server answers to a search with no text. */
class RecentSearchesPager(private val pager: ResultsPager<SearchV2Request, FeedItem>) {
    val flow = pager.flow

    fun refresh() = pager.search(SearchV2Request(""))
}
