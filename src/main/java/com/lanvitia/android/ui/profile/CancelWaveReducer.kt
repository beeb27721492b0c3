/*
 * Reducer for a cancel-wave request run through Mavericks execute. It only reports failures,
 * turning the error into a ShowErrorEvent message, and it always returns the state unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import app.action3.HalfProfileState2 as HalfProfileState
import viewmodel.ShowErrorEvent

internal class CancelWaveReducer(
    private val viewModel: HalfProfileViewModel,
) : Function2<HalfProfileState, Async<Unit>, HalfProfileState> {
    override fun invoke(
        state: HalfProfileState,
        cancelWave: Async<Unit>,
    ): HalfProfileState {
        if (cancelWave is Fail) {
            viewModel.sendEvent(
                ShowErrorEvent(
                    viewModel.errorMessageFactory.getMessage(
                        cancelWave.error,
                    ),
                ),
            )
        }
        // Loading and Success leave the state as it was, and nothing about the request is stored.
        return state
    }
}
