/*
 * Reducer for the Instagram disconnect result. On success it posts a success banner and asks the
 * view model for a separate state update that clears the Instagram flag. On failure it posts a
 * fixed Instagram error string instead of the error's own message. The returned copy only records
 * whether the result is still Loading.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import com.lanvitia.app.R

private class InstagramDisconnectResult(private val viewModel: AccountViewModel) :
    (AccountState, Async<Unit>) -> AccountState {
    override fun invoke(state: AccountState, result: Async<Unit>): AccountState {
        if (result is Success) {
            viewModel.postEvent(
                ClubBannerSuccess(
                    viewModel.resources.getString(
                        R.string.social_disconnect_success
                    )
                )
            )

            // The connection flag changes through its own setState call and not in the copy
            // returned below, so the two updates are applied apart.
            viewModel.setState {
                InstagramDisconnectedState(this)
            }
        }
        if (result is Fail) {
            viewModel.postEvent(
                ErrorMessage(
                    viewModel.resources.getString(
                        R.string.instagram_disconnect_error
                    )
                )
            )
        }

        return state.copy(isLoading = result is Loading)
    }
}
