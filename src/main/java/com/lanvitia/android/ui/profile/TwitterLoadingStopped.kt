/*
 * Reducer returning a copy of the state with loading false, used when connectTwitter fails.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

object TwitterLoadingStopped : Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState): HalfProfileState {
        return state.copy(loading = false)
    }
}
