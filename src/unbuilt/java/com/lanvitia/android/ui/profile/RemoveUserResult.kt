package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.action3.ProfileState

/**
 * Neither success nor failure changes the state.
 */
object RemoveUserResult : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(state: ProfileState, response: Async<*>): ProfileState {
        return state
    }
}
