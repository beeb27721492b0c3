/*
 * Handles the RSVP request result by scheduling a follow-up reducer: RsvpEventSuccessAction on
 * success, or RsvpEventFailureAction plus an error banner on failure. The state is returned
 * unchanged, so changes reach it only through those queued reducers.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ErrorMessage
import app.di2.ProfileState2 as ProfileState
import app.action3.RsvpEvent

class RsvpEventResult(
    private val viewModel: ProfileViewModel,
    private val rsvp: RsvpEvent
) : (ProfileState, Async<*>) -> ProfileState {

    override fun invoke(state: ProfileState, response: Async<*>): ProfileState {
        if (response is Success) {
            viewModel.setState(RsvpEventSuccessAction(rsvp))
        }

        if (response is Fail) {
            viewModel.setState(RsvpEventFailureAction(rsvp))

            // The rsvp_error string serves as both fallbacks passed to createWithFallback.
            val defaultString = viewModel.resources.getString(R.string.rsvp_error)

            viewModel.showBanner(
                ErrorMessage(viewModel.errorMessageFactory.createWithFallback(response.error, defaultString, defaultString))
            )
        }

        return state
    }
}
