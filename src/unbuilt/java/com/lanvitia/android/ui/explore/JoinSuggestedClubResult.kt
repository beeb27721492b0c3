/*
 * Handles the outcome of joining a suggested club and always returns the incoming state unchanged,
 * so its only effects are an event and a reload.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import id.NavigationUtils
import o3.a0_2
import o3.b_2
import app.explore.ExploreViewState

class JoinSuggestedClubResult(private val club: ClubWithAdmin, private val model: ExploreViewModel) {
    operator fun invoke(state: ExploreViewState, joinAsyncClub: b_2<*>): ExploreViewState {
        // The join event is sent only when NavigationUtils returns one for this outcome.
        NavigationUtils.getJoinClubEvent(club = club, resources = model.resources, joinAsync = joinAsyncClub)?.let { model.sendEvent(it) }
        // Only an a0_2 outcome refreshes the suggested-club list.
        if (joinAsyncClub is a0_2) {
            model.loadMoreSuggestedClubs()
        }
        return state
    }
}
