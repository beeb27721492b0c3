/*
 * Reducer for the profile load. On success it unpacks the GetProfileResponse, schedules a user
 * update and sends a DefaultEvent; on failure it shows an error banner. In every case the Async is
 * stored in request.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetProfileResponse
import viewmodel.ErrorMessage
import app.action3.DefaultEvent
import app.di2.ProfileState2 as ProfileState

class LoadUserProfileResult(private val viewModel: ProfileViewModel) : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(state: ProfileState, response: Async<*>): ProfileState {
        when (response) {
            is Success -> {
                // The cast assumes the Success value is a GetProfileResponse; any other type
                // throws ClassCastException.
                val profileResponse = response() as GetProfileResponse
                val user = profileResponse.userProfile
                val setupActions = profileResponse.setupActions

                // The user and setup actions go through a separate setState reducer rather than
                // into the copy returned below.
                viewModel.setState(UpdateUserProfileAction(user, viewModel, setupActions))
                viewModel.sendEvent(DefaultEvent)
            }

            is Fail -> {
                viewModel.showBanner(
                    ErrorMessage(viewModel.errorMessageFactory.create(response.error))
                )
            }
        }

        // Loading and Uninitialized match neither branch, so they only update request.
        return state.copy(request = response)
    }
}
