package datasource

import app.feed.items2.TopicItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.models.remote.request.SuggestedTopicSearchRequest
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.search.data.ResultsPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import androidx.paging.filter
import androidx.paging.map

/** The topics list's sources: the server's topic search, and the topics it suggests while no query is entered. */
class SearchDataSourceFactory(private val topicRepo: TopicRepo) {
    fun create(scope: CoroutineScope) =
        ResultsPager<SearchV2Request, TopicItem>(scope) { request -> topicRepo.searchTopics(request.query) }

    val suggestedTopicsSource = ResultsPager.RequestFactory<SuggestedTopicSearchRequest, TopicItem> {
        topicRepo.getAllTopicsAnnotated(SourceLocation.VIEW_ALL_TOPICS).map { page -> page.filter { it is TopicItem }.map { it as TopicItem } }
    }
}
