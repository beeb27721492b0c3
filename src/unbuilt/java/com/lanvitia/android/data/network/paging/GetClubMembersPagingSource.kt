/*
 * Pages a club's members by cursor from ServerDataSource and wraps each returned user in a
 * ClubUserItem. response.nextCursor becomes the next key, so a null cursor ends the list.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import app.feed.items2.ClubUserItem
import com.lanvitia.android.data.network.ServerDataSource

class GetClubMembersPagingSource(
    private val clubId: Int,
    private val serverDataSource: ServerDataSource
) : AbstractCursorPagingSource<ClubUserItem>() {

    /**
     * Callers supply only the club id; the ServerDataSource comes from whatever implements create.
     */
    interface Factory {
        fun create(clubId: Int): GetClubMembersPagingSource
    }

    override suspend fun query(cursor: String?, pageSize: Int): PagingSource.LoadResult<String, ClubUserItem> {
        val response = serverDataSource.getUsersInClub(clubId = clubId, cursor = cursor, limit = pageSize).getOrThrow()
        return PagingSource.LoadResult.Page(response.users.map { ClubUserItem(it) }, null, response.nextCursor)
    }
}
