/*
 * Reducer for cancelling a wave, where only a failure produces output, as an error-message event.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import app.action3.HalfProfileState2 as HalfProfileState
import viewmodel.ErrorMessage

internal class CancelWaveExecute(
    private val viewModel: HalfProfileViewModel,
) : Function2<HalfProfileState, Async<Unit>, HalfProfileState> {

    override fun invoke(state: HalfProfileState, response: Async<Unit>): HalfProfileState {
        if (response is Fail) {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
        }
        // The state stays unchanged on every outcome, and a success sends no event at all.
        return state
    }
}
