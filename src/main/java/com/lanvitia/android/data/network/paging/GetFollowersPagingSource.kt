/*
 * Loads one page of a user's followers, stores each follower's following status in the shared user
 * cache, then maps each follower to a feed item. Followers whose follows-me status converts to
 * Requested become incoming-request items; all others, including those with a null status, become
 * plain user items. Paging only moves forward.
 */
package com.lanvitia.android.data.network.paging

import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.repos.UserCache
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import app.feed.items2.UserWithIncomingFollowRequestItem
import following.FollowingStatus

class GetFollowersPagingSource @AssistedInject constructor(
    @Assisted private val userId: Int,
    private val serverDataSource: ServerDataSource,
    private val userCache: UserCache
) : AbstractPagingSource<FeedItem>() {

    @AssistedFactory
    interface Factory {
        fun create(userId: Int): GetFollowersPagingSource
    }

    override suspend fun query(
        page: Int,
        pageSize: Int
    ): LoadResult<Int, FeedItem> {
        // getOrThrow rethrows a failed request, so nothing is cached or returned for that page.
        val initialPage = serverDataSource.getFollowers(userId, page, pageSize).getOrThrow()

        // Users with a null following status leave their cache entry unchanged.
        initialPage.users.forEach { user ->
            user.followingStatus?.let {
                userCache.putStatus(
                    user.id,
                    FollowingStatus.from(it)
                )
            }
        }

        // A null nextPage from the server ends paging.
        return LoadResult.Page(
            data = initialPage.users.map {
                val followsMeStatus = it.followsMeStatus?.let { FollowingStatus.from(it) }

                // When users show up in your followers with a status of "requested", that means they requested to follow you.
                if (followsMeStatus == FollowingStatus.Requested) {
                    UserWithIncomingFollowRequestItem(it, followsMeStatus = followsMeStatus)
                } else {
                    UserItem(it)
                }
            },
            prevKey = null,
            nextKey = initialPage.nextPage
        )
    }
}
