/*
 * Reducer for the wave result. A failure shows an error banner from the error message factory,
 * while every other result only returns the state as is.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage
import app.di2.ProfileState2 as ProfileState

class SendWaveResult(
    private val viewModel: ProfileViewModel
) : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(state: ProfileState, response: Async<*>): ProfileState {
        if (response is Fail) {
            viewModel.showBanner(
                ErrorMessage(viewModel.errorMessageFactory.create(response.error))
            )
        }
        return state
    }
}
