package com.lanvitia.android.ui.hallway.feed

import following.FollowingStatus

/**
 * Apply the most current following statuses to the user suggestions in the feed state.
 */
internal fun FeedViewModel.applyFollowingStatuses(statusByUserId: Map<Int, FollowingStatus>) {
    // Runs inside setState so the update applies to the current state, not a stale copy.
    setState {
        withFollowingStatuses(statusByUserId)
    }
}
