/*
 * Reducer for the block-user result that only emits events. It sends a UserBlockedEvent on
 * success, and on failure an error event whose message comes from the view model's
 * errorMessageFactory.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.UserBlockedEvent
import viewmodel.ShowErrorEvent

internal class BlockUserResponse(
    private val viewModel: HalfProfileViewModel,
    private val user: User
) : (HalfProfileState, Async<Any>) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState, async: Async<Any>): HalfProfileState {
        if (async is Success) {
            viewModel.sendEvent(
                UserBlockedEvent(user)
            )
        }
        if (async is Fail) {
            viewModel.sendEvent(
                ShowErrorEvent(viewModel.errorMessageFactory.create(async.error))
            )
        }
        // The state is returned unchanged: Loading and other states send nothing, and no field
        // tracks this request.
        return hpState
    }
}
