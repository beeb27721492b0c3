/*
 * Pages club search results into a list: each query sends the same follow-scoped request with page
 * and size to the server source and wraps each returned club string in a ClubItem. The handle
 * block logs a search-error analytics event.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import app.core.analytics.Analytics
import app.core.ui.lists.clubs.items.ClubItem
import app.core.ui.lists.clubs.items.ClubListItem
import com.lanvitia.analytics.AmplitudeAnalytics
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.models.remote.response.SearchClubsResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.shared.Result

class SearchClubsPagingSource(
    private val request: FollowScopedSearchRequest,
    private val fetcher: ServerDataSource,
    private val analytics: Analytics,
) : AbstractPagingSource<ClubListItem>() {

    override suspend fun query(
        page: Int,
        pageSize: Int
    ): PagingSource.LoadResult<Int, ClubListItem> {
        val result: Result<SearchClubsResponse> = fetcher.searchClubs(request, page, pageSize)
        result.handle {
            (analytics as AmplitudeAnalytics).track("Server-SearchClubs-Error")
        }
        val response = result.getOrThrow()
        // prevKey is null, so loading only runs forward; nextKey is the response's next value,
        // passed through unchanged.
        return PagingSource.LoadResult.Page(
            data = response.clubs.map { ClubItem(it) },
            prevKey = null,
            nextKey = response.next
        )
    }

    interface Factory
}
