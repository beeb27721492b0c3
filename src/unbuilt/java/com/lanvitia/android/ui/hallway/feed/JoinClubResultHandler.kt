/*
 * Result reducer for joining a club that sends any banner event derived from the result and, on
 * success, hides the joined club.
 */
package com.lanvitia.android.ui.hallway.feed

import clubjoin.ClubJoinEvents
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club

class JoinClubResultHandler(
    private val club: Club,
    private val viewModel: FeedListViewModel
) : (FeedListState, Async<Any?>) -> FeedListState {
    override fun invoke(state: FeedListState, asyncResult: Async<Any?>): FeedListState {
        // Runs for every result, and nothing is sent when no event comes back.
        ClubJoinEvents.eventForResult(
            club,
            viewModel.resources,
            asyncResult
        )?.let { bannerEvent -> viewModel.sendEvent(bannerEvent) }

        if (asyncResult is Success) {
            // The club is hidden by a separate setState; the state returned below is the unchanged
            // input.
            viewModel.setState {
                copy(
                    hiddenClubs = hiddenClubs + club
                )
            }
        }
        return state
    }
}
