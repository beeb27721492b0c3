package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

class HideClubSuggestionState(
    private val club: Club
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        // Adds the club to hiddenClubs; if it is already in the set, the set is unchanged.
        return state.copy(hiddenClubs = state.hiddenClubs + club)
    }
}
