/*
 * Searches users by handing the whole SearchV2Request to the user repository, which comes from the
 * session component at construction. A request of any other PagingRequest type fails the cast with
 * ClassCastException.
 */
package app.data.search

import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.search.data.SearchQueryController
import kotlinx.coroutines.flow.Flow
import m5.PagingRequest
import session.SessionComponent

class UserSearchSource(
    sessionComponentHandler: SessionComponentHandler
) : SearchQueryController.RequestFactory<PagingRequest> {
    private val userRepo: UserRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    override fun search(pagingRequest: PagingRequest): Flow<*> =
        userRepo.searchUsers(pagingRequest as SearchV2Request)
}
