/*
 * Reducer for the Async result of blocking a user. It only posts events and returns the state
 * unchanged.
 */
package com.lanvitia.android.ui.profile

import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import app.di2.ProfileState2 as ProfileState
import app.di2.UserBlockedEvent

internal class ProfileViewModelBlockUser2(
        private val viewModel: ProfileViewModel,
        private val user: User
    ) : Function2<ProfileState, @JvmSuppressWildcards Async<Unit>, ProfileState> {
        override fun invoke(state: ProfileState, response: @JvmSuppressWildcards Async<Unit>): ProfileState {
            // Success posts UserBlockedEvent with the whole user, and Fail posts ShowErrorEvent
            // with the error mapped by errorMapper.
            if (response is Success) {
                viewModel.postEvent(UserBlockedEvent(user))
            }
            if (response is Fail) {
                viewModel.postEvent(ShowErrorEvent(viewModel.errorMapper.map(response.error)))
            }

            // Loading and Uninitialized post nothing, and no state field records the request's
            // progress.
            return state
        }
    }
