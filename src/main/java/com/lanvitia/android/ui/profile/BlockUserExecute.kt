/*
 * Reducer for a block-user request that turns the Async outcome into one-off events and leaves the
 * state as it is.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.ShowBlockSuccess
import viewmodel.ErrorMessage

internal class BlockUserExecute(
    private val viewModel: HalfProfileViewModel,
    private val user: User,
) : Function2<HalfProfileState, Async<Unit>, HalfProfileState> {

    override fun invoke(state: HalfProfileState, response: Async<Unit>): HalfProfileState {
        // Success announces the blocked user through ShowBlockSuccess, and Fail sends an error
        // message built from the thrown error; other Async states send nothing.
        if (response is Success) {
            viewModel.sendEvent(ShowBlockSuccess(user))
        }
        if (response is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
        }
        // The state comes back unchanged, so nothing about this request is stored.
        return state
    }
}
