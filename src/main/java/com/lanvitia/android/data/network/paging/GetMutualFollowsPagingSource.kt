/*
 * Loads one page of mutual follows for a given user, writes each returned user's following status
 * into the shared user cache, and returns them as plain user items. The cache is filled before the
 * page is returned, and getOrThrow rethrows a failed request before either step.
 */
package com.lanvitia.android.data.network.paging

import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.repos.UserCache
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import following.FollowingStatus

class GetMutualFollowsPagingSource @AssistedInject constructor(
    @Assisted private val userId: Int,
    private val serverDataSource: ServerDataSource,
    private val userCache: UserCache
) : AbstractPagingSource<FeedItem>() {

    @AssistedFactory
    interface Factory {
        fun create(userId: Int): GetMutualFollowsPagingSource
    }

    override suspend fun query(
        page: Int,
        pageSize: Int
    ): LoadResult<Int, FeedItem> {
        val initialPage = serverDataSource.getMutualFollows(userId, page, pageSize).getOrThrow()

        initialPage.users.forEach { user ->
            user.followingStatus?.let {
                userCache.putStatus(
                    user.id,
                    FollowingStatus.from(it)
                )
            }
        }

        // prevKey is null, so paging only moves forward; a null nextPage from the server marks the
        // last page.
        return LoadResult.Page(
            data = initialPage.users.map { UserItem(it) },
            prevKey = null,
            nextKey = initialPage.nextPage
        )
    }
}
