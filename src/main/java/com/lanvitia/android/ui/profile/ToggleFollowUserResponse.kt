/*
 * Reducer for the follow toggle result that returns the state unchanged for any Async value,
 * including failures.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.action3.HalfProfileState2 as HalfProfileState

object ToggleFollowUserResponse : (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, followResponse: Async<*>): HalfProfileState {
        return state
    }
}
