package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.action3.HalfProfileState2 as HalfProfileState

/**
 * Stores Loading and Fail as well, so canCreateClub reflects pending and failed requests, not only
 * true or false.
 */
internal object CanCreateClubExecute :
    Function2<HalfProfileState, Async<Boolean>, HalfProfileState> {

    // Keeps the rest of the state and only stores the latest result.
    override fun invoke(state: HalfProfileState, response: Async<Boolean>): HalfProfileState =
        state.copy(canCreateClub = response)
}
