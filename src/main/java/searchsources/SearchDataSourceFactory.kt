package searchsources

import app.feed.items2.FeedItem
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.search.data.ResultsPager

/** The search screen's source: the server's search pages, with the user's follow and membership states. */
class SearchDataSourceFactory(userRepo: UserRepo) {
    val dataSource = ResultsPager.RequestFactory<SearchV2Request, FeedItem> { userRepo.getSearchPages(it) }
}
