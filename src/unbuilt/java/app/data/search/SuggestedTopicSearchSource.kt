/*
 * Serves suggested topics as a search source. Each paging request is cast to
 * SuggestedTopicSearchRequest, and only its sourceLocation reaches the topic repository, which is
 * taken from the session component at construction.
 */
package app.data.search

import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import com.lanvitia.android.data.models.remote.request.SuggestedTopicSearchRequest
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.search.data.SearchQueryController
import kotlinx.coroutines.flow.Flow
import m5.PagingRequest
import session.SessionComponent

class SuggestedTopicSearchSource(sessionComponentHandler: SessionComponentHandler) : SearchQueryController.RequestFactory<PagingRequest> {
    private val topicRepo: TopicRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).topicRepo()

    override fun search(pagingRequest: PagingRequest): Flow<*> {
        // Any other PagingRequest subtype throws ClassCastException here, and the smart cast lets
        // the next line read sourceLocation.
        pagingRequest as SuggestedTopicSearchRequest
        return topicRepo.getSuggestedTopics(pagingRequest.sourceLocation)
    }
}
