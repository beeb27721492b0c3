package com.lanvitia.android.ui.hallway.feed

import com.app.core.data.remote.models.following.FollowingStatus

/**
 * Apply updated following statuses to the raw feed items.
 */
internal fun FeedState.withFollowingStatuses(statusByUserId: Map<Int, FollowingStatus>) = copy(
    rawFeedItems = rawFeedItems?.map { it.mapFollowingStatus(statusByUserId) }
)
