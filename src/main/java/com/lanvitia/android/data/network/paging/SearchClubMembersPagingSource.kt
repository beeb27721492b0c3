/*
 * Searches a club's members and wraps each returned user in a ClubUserItem. The search request is
 * passed in through the assisted factory, and the server data source is injected.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource.LoadResult
import com.lanvitia.android.data.models.remote.request.ClubMemberSearchRequest
import com.lanvitia.android.data.network.ServerDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.ClubUserItem

class SearchClubMembersPagingSource @AssistedInject constructor(
    @Assisted private val request: ClubMemberSearchRequest,
    private val dataSource: ServerDataSource
) : AbstractPagingSource<ClubUserItem>() {

    override suspend fun query(page: Int, pageSize: Int): LoadResult<Int, ClubUserItem> {
        // Only clubId and query are sent, with no page or size. With both keys null, the paging
        // library treats this one result as the complete list and never asks for more.
        return dataSource.searchClubMembers(clubId = request.clubId, query = request.query)
            .getOrThrow()
            .let { response ->
                LoadResult.Page(
                    data = response.users.map { ClubUserItem(it) },
                    prevKey = null,
                    nextKey = null
                )
            }
    }

    @AssistedFactory
    interface SearchClubMembersPagingSourceFactory {
        fun create(request: ClubMemberSearchRequest): SearchClubMembersPagingSource
    }
}
