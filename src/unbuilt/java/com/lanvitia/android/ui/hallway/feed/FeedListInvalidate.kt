/*
 * Hands the state's paged feed items to the fragment's paging controller.
 */
package com.lanvitia.android.ui.hallway.feed

internal suspend fun FeedListFragment.submitFeedItems(state: FeedListState) {
    // Nothing is submitted while pagingController is null.
    pagingController?.submitData(state.feedItems)
}
