package com.lanvitia.android.ui.hallway.feed

import kotlinx.coroutines.flow.collectLatest

/**
 * Observe changes in the following statuses of users that we are displaying in the app.
 */
private suspend fun FeedViewModel.observeFollowingStatuses() {
    // collectLatest cancels an unfinished apply when a newer status map arrives, keeping only the
    // latest.
    userRepo.followingStatusStore.statusByUserId.collectLatest {
        applyFollowingStatuses(it)
    }
}
