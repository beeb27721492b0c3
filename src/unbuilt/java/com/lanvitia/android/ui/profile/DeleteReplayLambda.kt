/*
 * Deletes one replay when invoked. It runs the repository call through the view model's execute
 * and answers the outcome with events only, never with a state change.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.DefaultEvent
import app.action3.EmptyNavigation
import app.action3.HalfProfileState2 as HalfProfileState
import viewmodel.ErrorMessage

internal class DeleteReplayLambda(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String,
) : Function1<HalfProfileState, Unit> {
    // Deletes the replay and reports the outcome as events; the state stays unchanged.
    override operator fun invoke(state: HalfProfileState) {
        with(viewModel) {
            // execute runs the suspend block and calls this reducer for each Async update, Loading
            // included; the state passed to invoke is not used.
            suspend { replayRepo.deleteReplay(replayId) }.execute { response ->
                if (response is Success) {
                    // On success a default event is sent first and an empty navigation second.
                    sendDefaultEvent(DefaultEvent)
                    sendEvent(EmptyNavigation)
                } else if (response is Fail) {
                    sendEvent(
                        ErrorMessage(
                            errorMessageFactory.create(response.error)
                        )
                    )
                }
                // Inside the reducer this is the current state, so returning it leaves the state
                // unchanged.
                this
            }
        }
    }
}
