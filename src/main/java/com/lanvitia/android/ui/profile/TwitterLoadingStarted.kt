/*
 * Reducer returning a copy of the half-profile state with loading set to true.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

object TwitterLoadingStarted : Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(loading = true)
    }
}
