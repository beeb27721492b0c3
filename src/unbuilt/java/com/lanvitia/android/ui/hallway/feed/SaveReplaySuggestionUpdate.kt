/*
 * A state reducer that passes every item of the paged raw feed through a ReplayItemSaveUpdate. A
 * null feed stays null.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.paging.map

internal class SaveReplaySuggestionUpdate(private val item: String, private val saved: Boolean) :
    Function1<FeedListState, FeedListState> {
    override fun invoke(state: FeedListState): FeedListState {
        return state.copy(
            rawFeedItems = state.rawFeedItems?.map(
                ReplayItemSaveUpdate(item, saved)
            )
        )
    }
}
