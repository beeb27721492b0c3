/*
 * Reducer that returns a copy of the feed state with the suggested user item added to hidden
 * users.
 */
package com.lanvitia.android.ui.hallway.feed

import app.feed.items2.UserItem

class RemoveUserSuggestionUpdate(
    private val suggestion: UserItem
) : (FeedListState) -> FeedListState {

    override fun invoke(state: FeedListState): FeedListState  = state.copy(
        hiddenUsers = state.hiddenUsers.plus(suggestion)
    )
}
