package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import following.FollowingStatus
import app.club.ui.ClubViewState

/**
 * Stateless, so one shared instance serves every follow toggle.
 */
internal object FollowUserReducer : Reducer<ClubViewState, Async<FollowingStatus>> {

    // Toggling a follow leaves the club state as it is, whatever the result.
    override fun execute(state: ClubViewState, response: Async<FollowingStatus>): ClubViewState = state
}
