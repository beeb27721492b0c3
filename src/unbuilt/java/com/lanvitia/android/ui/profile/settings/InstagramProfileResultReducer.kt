/*
 * Turns the result of an Instagram profile update into account state and side effects. On success,
 * it logs an onboarding completion event when asked to. It also posts a success banner and records
 * the connection with the username from the response. On failure, it posts an error message built
 * from the thrown error. In every case, the returned state has loading set to true only while the
 * request is still in flight.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileResponse
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.ErrorMessage
import events.BannerSuccess
import com.lanvitia.app.R

class InstagramProfileResultReducer(
    private val fromOnboarding: Boolean,
    private val viewModel: AccountViewModel
) : (AccountState, Async<UpdateInstagramProfileResponse>) -> AccountState {
    override fun invoke(
        state: AccountState,
        async: Async<UpdateInstagramProfileResponse>
    ): AccountState {
        if (async is Success) {
            if (fromOnboarding) {
                viewModel.analytics.trackEvent(
                    event = "ONBOARDING_ADD_INSTAGRAM_COMPLETE",
                    location = SourceLocation.UNKNOWN
                )
            }

            // Success
            val successMessage =
                viewModel.resources.getString(R.string.instagram_connect_success)
            viewModel.postEvent(BannerSuccess(successMessage))
            // This change goes through the view model's setState and not through the returned
            // copy, so the returned state itself changes only loading.
            viewModel.setState {
                copy(
                    isInstagramConnected = true,
                    instagramUsername = async().username
                )
            }
        }

        if (async is Fail) {
            // Failure, show failure message
            val defaultErrorMessage =
                viewModel.resources.getString(R.string.instagram_connect_error)
            val errorMessage = viewModel.errorMessageFactory.create(
                throwable = async.error,
                defaultErrorMessage = defaultErrorMessage,
                fallbackText = defaultErrorMessage
            )
            viewModel.postEvent(ErrorMessage(errorMessage))
        }
        // Loading gives true, while Success, Fail and any other state give false, so loading is
        // cleared once the request settles.
        return state.copy(loading = async is Loading)
    }
}
