package searchsource

import app.feed.items2.TopicItem
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.search.data.ResultsPager
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the topic search (search_topics) that a screen pages through, in the screen's scope.
 */
class SearchResultsFactory(private val topicRepo: TopicRepo) {
    fun create(scope: CoroutineScope): ResultsPager<SearchV2Request, TopicItem> =
        ResultsPager(scope) { topicRepo.searchTopics(it.query) }
}
