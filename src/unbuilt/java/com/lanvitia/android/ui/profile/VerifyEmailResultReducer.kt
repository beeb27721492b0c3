/*
 * Reducer that returns the state unchanged and only turns the async email result into events:
 * Success sends ShowVerifyEmailSuccess with the email, Fail sends an ErrorMessage built from the
 * error, and other states send nothing.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.ShowVerifyEmailSuccess
import viewmodel.ErrorMessage

class VerifyEmailResultReducer(private val viewModel: HalfProfileViewModel, private val email: String) :
    Function2<HalfProfileState, Async<*>, HalfProfileState> {
    override fun invoke(state: HalfProfileState, data: Async<*>): HalfProfileState {
        if (data is Success) {
            viewModel.sendEvent(ShowVerifyEmailSuccess(email))
        }

        if (data is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.fromThrowable(data.error)))
        }
        return state
    }
}
