package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import following.FollowingStatus
import app.club.action.ClubState

/**
 * Stateless, so one shared instance serves every follow toggle.
 */
internal object FollowUserReducer : Reducer<ClubState, Async<FollowingStatus>> {

    // Toggling a follow leaves the club state as it is, whatever the result.
    override fun execute(state: ClubState, response: Async<FollowingStatus>): ClubState = state
}
