/*
 * Pages the users tied to a notification and turns them into feed items. For each page it first
 * records every user's followingStatus in UserCache. It then maps users by followsMeStatus: a
 * pending incoming request becomes a UserWithIncomingFollowRequestItem, and everyone else becomes
 * a plain UserItem.
 */
package com.lanvitia.android.data.network.paging

import androidx.paging.PagingSource
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.repos.UserCache
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import app.feed.items2.UserWithIncomingFollowRequestItem
import following.FollowingStatus

class GetFollowersFromNotificationPagingSource(
    private val userId: Long,
    private val serverDataSource: ServerDataSource,
    private val userCache: UserCache
) : AbstractPagingSource<FeedItem>() {

    interface Factory {
        fun create(userId: Long): GetFollowersFromNotificationPagingSource
    }

    override suspend fun query(page: Int, pageSize: Int): PagingSource.LoadResult<Int, FeedItem> {
        // The userId given to the factory is sent as notificationId.
        val response = serverDataSource.getFollowersFromNotification(
            notificationId = userId,
            page = page,
            limit = pageSize
        ).getOrThrow()
        response.users.forEach {
            // Users without a followingStatus are skipped, so no status is written for them.
            if (it.followingStatus != null) {
                userCache.putStatus(it.id, it.followingStatus.toFollowingStatus())
            }
        }
        return PagingSource.LoadResult.Page(
            data = response.users.map {
                // A null followsMeStatus stays null and so yields a UserItem.
                val status = it.followsMeStatus?.toFollowingStatus()
                if (status == FollowingStatus.Requested) UserWithIncomingFollowRequestItem(
                    it,
                    followsMeStatus = status
                ) else UserItem(it)
            },
            prevKey = null,
            nextKey = response.nextPage
        )
    }

    /**
     * Matching is exact and case-sensitive: "requested" gives Requested, while "Requested" or any
     * unknown string gives NotFollowing.
     */
    private fun String.toFollowingStatus(): FollowingStatus {
        return when (this) {
            "following" -> FollowingStatus.Following
            "requested" -> FollowingStatus.Requested
            else -> FollowingStatus.NotFollowing
        }
    }
}
