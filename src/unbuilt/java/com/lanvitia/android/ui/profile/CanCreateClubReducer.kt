/*
 * Stores the can-create-club Async as it arrives, so the state holds Loading, Success with its
 * Boolean, or Fail.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.action3.HalfProfileState2 as HalfProfileState

internal object CanCreateClubReducer : Function2<HalfProfileState, Async<Boolean>, HalfProfileState> {
    override fun invoke(
        state: HalfProfileState,
        canCreateClubRequest: Async<Boolean>,
    ): HalfProfileState = state.copy(canCreateClubRequest = canCreateClubRequest)
}
