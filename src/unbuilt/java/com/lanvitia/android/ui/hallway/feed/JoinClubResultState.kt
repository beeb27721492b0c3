/*
 * Reducer for a join attempt. joinClubResult may build an event from the club, resources and
 * result, and that event is posted only when it is non-null. On success, the club is also removed
 * from suggestions by handing HideClubSuggestionState to setState.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.app.core.util.joinClubResult
import com.lanvitia.android.data.models.local.club.Club

class JoinClubResultState(
    private val club: Club,
    private val viewModel: FeedViewModel
) : (FeedState, Async<Unit?>) -> FeedState {
    override fun invoke(state: FeedState, result: Async<Unit?>): FeedState {
        // Event to show for the join outcome, if any
        val event = joinClubResult(club, viewModel.resources, result)
        if (event != null) {
            viewModel.postEvent(event)
        }

        if (result is Success) {
            viewModel.setState(HideClubSuggestionState(club))
        }

        return state
    }
}
