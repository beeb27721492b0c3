/*
 * Turns a club-join response into explore view state without changing the state, so it acts only
 * through side effects. Any banner event built from the response is posted first, and a Success
 * then also calls onJoinSuccess.
 */
package com.lanvitia.android.ui.explore

import async.Async
import async.Success
import banner.toBannerEvent
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import app.explore.ExploreViewState

internal class JoinSuggestedClubExecute(
    private val club: ClubWithAdmin,
    private val viewModel: ExploreViewModel
) : (ExploreViewState, Async<Unit>) -> ExploreViewState {
    override fun invoke(state: ExploreViewState, response: Async<Unit>): ExploreViewState {
        // toBannerEvent can return null, and then nothing is posted.
        club.toBannerEvent(viewModel.errorMapper, response)?.let {
            viewModel.postEvent(it)
        }
        when(response) {
            is Success -> viewModel.onJoinSuccess()
            else -> {} // No-op
        }
        return state
    }
}
