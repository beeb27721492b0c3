/*
 * Builds the search controller that callers use. createSearchSource wraps the topic search source
 * in a SearchQueryController tied to the coroutine scope the caller passes in, so every controller
 * it returns searches topics.
 */
package app.data.search

import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.search.data.SearchQueryController
import kotlinx.coroutines.CoroutineScope
import app.feed.items2.TopicItem

class SearchSourceFactory(
    private val userSearchSource: UserSearchSource,
    private val clubOrUserSearchSource: ClubOrUserSearchSource,
    private val followSearchSource: ClubOrUserSearchSource,
    private val topicSearchSource: TopicSearchSource,
    private val suggestedTopicSearchSource: SuggestedTopicSearchSource,
) {

    fun createSearchSource(
        coroutineScope: CoroutineScope,
    ): SearchQueryController<SearchV2Request, TopicItem> {
        val source = topicSearchSource
        return SearchQueryController(
            coroutineScope = coroutineScope,
            factory = source
        )
    }
}
