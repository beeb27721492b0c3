/*
 * Reducer for a club join result: it posts any event NavigationUtils builds for the result and, on
 * success, hides the club's suggestion.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import id.NavigationUtils

class JoinClubStateUpdate(
    private val club: Club,
    private val viewModel: FeedListViewModel
) : (FeedListState, Async<*>) -> FeedListState {

    override fun invoke(state: FeedListState, async: Async<*>): FeedListState {
        NavigationUtils.clubJoinEvent(
            club,
            viewModel.resources,
            async)?.let {
            viewModel.postEvent(
                it)
        }

        if (async is Success) {
            viewModel.updateState(HideClubSuggestionUpdate(club))
        }
        // Returned unchanged; hiding goes through the separate updateState call instead.
        return state
    }
}
