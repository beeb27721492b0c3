/*
 * Reducer that marks the languages feed item as hidden in FeedState.
 */
package com.lanvitia.android.ui.hallway.feed

object HideLanguagesFeedItemState : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        return state.copy(hideLanguagesFeedItem = true)
    }
}
