/*
 * Reducer for the unblock result. It emits an unblocked event carrying the user on success and an
 * error event on failure. It always returns the state unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import app.action3.HalfProfileState2 as HalfProfileState
import halfprofile.UnblockedUserEvent
import viewmodel.ShowErrorEvent

internal class UnblockUserResponse(
    private val viewModel: HalfProfileViewModel,
    private val user: User
) : (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, response: Async<*>): HalfProfileState {
        // The event carries the full user object, so whoever receives it gets more than just the
        // id.
        if (response is Success<*>) {
            viewModel.sendEvent(UnblockedUserEvent(user))
        }
        // Loading and Uninitialized match neither check, so no event is sent while the unblock is
        // in flight.
        if (response is Fail<*>) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(response.error)))
        }
        return state
    }
}
