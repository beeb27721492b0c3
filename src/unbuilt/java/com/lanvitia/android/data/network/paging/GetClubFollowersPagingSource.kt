/*
 * Loads one page of a club's followers from the server and wraps each returned user as a
 * FollowerItem, paging forward only through the key the server sends back.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import com.lanvitia.analytics.AmplitudeAnalytics
import com.lanvitia.analytics.Analytics
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInClubResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.shared.Result
import com.lanvitia.android.ui.common.users.FollowerItem

class GetClubFollowersPagingSource(
    private val clubId: Int,
    private val fetcher: ServerDataSource,
    private val analytics: Analytics
) : AbstractPagingSource<FollowerItem>() {
    override suspend fun query(page: Int, pageSize: Int): PagingSource.LoadResult<Int, FollowerItem> {
        val result: Result<PaginatedUsersInClubResponse> =
            fetcher.getClubFollowers(clubId, page, pageSize)
        // A failure is tracked under the members error event with the club id before it is
        // rethrown below.
        result.onFailure {
            (analytics as AmplitudeAnalytics).track("Server-GetClubMembers-Error", mapOf("ClubId" to clubId))
        }
        // On failure this throws, so no page is built; on success it yields the response.
        val data = result.getOrThrow()
        return PagingSource.LoadResult.Page(
            data = data.users.map { FollowerItem(it) },
            prevKey = null, // Only paging forward.
            nextKey = data.nextKey
        )
    }

    interface Factory
}
