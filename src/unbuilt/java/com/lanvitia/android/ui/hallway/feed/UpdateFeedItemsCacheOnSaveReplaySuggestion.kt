/*
 * A state reducer that returns a copy of FeedListState with rawFeedItems mapped through
 * UpdateFeedItemsCacheOnSaveReplaySuggestionMapper for the given replay id and saved flag. If
 * rawFeedItems is null, it stays null.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.paging.map

internal class UpdateFeedItemsCacheOnSaveReplaySuggestion(
    private val replayId: String,
    private val saved: Boolean
) : (FeedListState) -> FeedListState {
    override fun invoke(state: FeedListState): FeedListState = state.copy(
        rawFeedItems = state.rawFeedItems?.map(UpdateFeedItemsCacheOnSaveReplaySuggestionMapper(replayId, saved))
    )
}
