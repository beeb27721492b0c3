/*
 * Reducer for the result of sending a wave. On a Fail it emits an error event whose message comes
 * from the view model's error factory; every other result passes the state through.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import app.action3.HalfProfileState2 as HalfProfileState
import viewmodel.ShowErrorEvent

internal class SendWaveResponse(private val viewModel: HalfProfileViewModel) :
    (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, waveResponse: Async<*>): HalfProfileState {
        return when (waveResponse) {
            is Fail ->
                state.also {
                    viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(waveResponse.error)))
                }
            else ->
                state
        }
    }
}
