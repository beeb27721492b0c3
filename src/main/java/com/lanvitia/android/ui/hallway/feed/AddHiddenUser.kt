package com.lanvitia.android.ui.hallway.feed

import app.feed.items2.UserItem as RecentSpeaker

/**
 * Reducer that adds the given user to [FeedListState.hiddenUsers].
 */
class AddHiddenUser(private val speaker: RecentSpeaker) : (FeedListState) -> FeedListState {
    override fun invoke(state: FeedListState): FeedListState {
        // Builds a new state holding speaker alongside the existing hidden users.
        return state.copy(hiddenUsers = state.hiddenUsers + speaker)
    }
}
