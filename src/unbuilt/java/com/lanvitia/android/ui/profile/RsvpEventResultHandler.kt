/*
 * Applies the result of an RSVP request to the half-profile state. On success, eventToRsvp takes
 * the requested going value. On failure, it takes the opposite value and an error message is sent.
 * Loading and other results change nothing.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.RsvpEvent
import com.lanvitia.app.R
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage

private class RsvpEventResultHandler(
    private val viewModel: HalfProfileViewModel,
    private val rsvpState: RsvpEvent
) : (HalfProfileState, Async<*>) -> HalfProfileState {
    /**
     * apply returns the state that was passed in, so all changes happen only through the separate
     * setState calls.
     */
    override fun invoke(state: HalfProfileState, it: Async<*>) = state.apply {
        if (it is Success) {
            viewModel.setState {
                copy(
                    eventToRsvp = eventToRsvp?.withRsvpState(going = rsvpState.going),
                )
            }
        }
        if (it is Fail) {
            // The going flag is inverted here. For example, a failed request to go leaves
            // eventToRsvp marked as not going.
            viewModel.setState {
                copy(
                    eventToRsvp = eventToRsvp?.withRsvpState(going = !rsvpState.going),
                )
            }
            // The rsvp_error text is passed as both fallback arguments to createWithFallback.
            val fallbackMessage = viewModel.resources.getString(R.string.rsvp_error)
            viewModel.sendEvent(
                ErrorMessage(
                    viewModel.errorMessageFactory.createWithFallback(
                        it.error,
                        fallbackMessage,
                        fallbackMessage
                    )
                )
            )
        }
    }
}
