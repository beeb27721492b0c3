package com.lanvitia.android.ui.hallway.feed

import com.app.core.data.remote.models.feed.items.FeedItem
import com.app.core.data.remote.models.feed.items.UserSuggestionsItem
import following.FollowingStatus

/**
 * Apply an updated following status of a user to a FeedItem if its a UserSuggestionsItem type.
 */
internal fun FeedItem.mapFollowingStatus(statusByUserId: Map<Int, FollowingStatus>): FeedItem {
    // Users missing from the map get FollowingStatus.Unknown, so an empty map resets every
    // suggestion's status rather than keeping the old one. Non-UserSuggestionsItem items come back
    // as the same instance.
    return when (this) {
        is UserSuggestionsItem -> this.copy(
            users = this.users.map { user ->
                user.copy(
                    followingStatus = statusByUserId[user.user.id] ?: FollowingStatus.Unknown,
                )
            }
        )
        else -> this
    }
}
