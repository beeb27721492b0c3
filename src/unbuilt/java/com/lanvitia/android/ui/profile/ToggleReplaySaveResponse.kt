/*
 * Reducer for a replay save toggle that turns the result into user feedback. It never changes
 * state.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import replay.savedMessage
import viewmodel.ShowErrorEvent

internal class ToggleReplaySaveResponse(
    private val viewModel: HalfProfileViewModel,
    private val saved: Boolean
) : (HalfProfileState, Async<*>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, response: Async<*>): HalfProfileState {
        // On Success the message depends on the saved flag, so saving and unsaving show different
        // text. Loading and Uninitialized send nothing.
        if (response is Success<*>) {
            viewModel.sendEvent(savedMessage(viewModel.resources, saved))
        }
        // Failures turn the error into a message through the view model's error factory.
        if (response is Fail<*>) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(response.error)))
        }
        return state
    }
}
