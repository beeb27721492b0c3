/*
 * Reducer that returns a copy of the feed state with one more club in its hidden-club collection.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

class HideClubSuggestionUpdate(private val club: Club) : (FeedListState) -> FeedListState {
    override fun invoke(state: FeedListState): FeedListState {
        return state.copy(hiddenClubs = state.hiddenClubs.plus(club))
    }
}
