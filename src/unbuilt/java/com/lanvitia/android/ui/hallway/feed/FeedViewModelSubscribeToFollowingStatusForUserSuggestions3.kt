package com.lanvitia.android.ui.hallway.feed

import following.FollowingStatus

/**
 * Apply updated following statuses to the raw feed items.
 */
internal fun FeedState.withFollowingStatuses(statusByUserId: Map<Int, FollowingStatus>) = copy(
    rawFeedItems = rawFeedItems?.map { it.mapFollowingStatus(statusByUserId) }
)
