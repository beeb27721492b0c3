/*
 * Runs a paged search against either the club repository or the user repository. The repository is
 * chosen once, in the constructor, from type and fetched through the session component entry
 * point.
 */
package app.data.search

import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import com.lanvitia.android.data.models.remote.request.ClubMemberSearchRequest
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.search.data.SearchQueryController
import kotlinx.coroutines.flow.Flow
import m5.PagingRequest
import session.SessionComponent

class ClubOrUserSearchSource(
    sessionComponentHandler: SessionComponentHandler,
    val type: Int,
) : SearchQueryController.RequestFactory<PagingRequest> {
    /**
     * Type 1 picks the user repository and type 0 picks the club repository, matching the branch
     * that search takes for that value.
     */
    private val repository: Any = if (type != 1) {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).clubRepo()
    } else {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    }

    override fun search(pagingRequest: PagingRequest): Flow<*> =
        when (type) {
            // The request must be the subtype that matches type: ClubMemberSearchRequest for 0 and
            // FollowScopedSearchRequest for 1. Any other subtype makes the cast throw
            // ClassCastException.
            0 -> (repository as ClubRepo).searchClubMembers(pagingRequest as ClubMemberSearchRequest)
            else -> (repository as UserRepo).searchFollowScoped(pagingRequest as FollowScopedSearchRequest)
        }
}
