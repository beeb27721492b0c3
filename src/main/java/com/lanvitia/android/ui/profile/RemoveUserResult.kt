/*
 * Reducer that ignores the response and returns the state unchanged, so user removal results never
 * alter profile state.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.di2.ProfileState2 as ProfileState

object RemoveUserResult : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(state: ProfileState, response: Async<*>): ProfileState {
        return state
    }
}
