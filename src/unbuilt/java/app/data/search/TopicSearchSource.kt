/*
 * Searches topics by text. Each paging request is cast to SearchV2Request, and only its query
 * string reaches the topic repository, which is obtained once from the session component.
 */
package app.data.search

import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.search.data.SearchQueryController
import kotlinx.coroutines.flow.Flow
import m5.PagingRequest
import session.SessionComponent

class TopicSearchSource(sessionComponentHandler: SessionComponentHandler) : SearchQueryController.RequestFactory<PagingRequest> {
    private val topicRepo: TopicRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).topicRepo()

    override fun search(pagingRequest: PagingRequest): Flow<*> {
        // A request of another type throws ClassCastException, and the cast also smart-casts the
        // request so query can be read.
        pagingRequest as SearchV2Request
        return topicRepo.searchTopics(pagingRequest.query)
    }
}
