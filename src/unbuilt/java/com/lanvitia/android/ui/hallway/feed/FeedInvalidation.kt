/*
 * Forwards the feed items held in a FeedState to the fragment's paging controller.
 */
package com.lanvitia.android.ui.hallway.feed

suspend fun FeedFragment.submitFeedItems(state: FeedState) {
    pagingController.submitData(state.feedItems)
}
