/*
 * Handles each async stage of the Instagram profile update. On Success it tracks an onboarding
 * completion event when onboarding is set, posts a success message, and marks Instagram connected
 * with the username from the response through a separate setState. On Fail it posts an error
 * message. In every case the returned state changes only loading.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileResponse
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.settings.AccountState

class UpdateInstagramProfileResultReducer(
    private val onboarding: Boolean,
    private val viewModel: AccountViewModel
) : (AccountState, Async<UpdateInstagramProfileResponse>) -> AccountState {
    override fun invoke(
        oldState: AccountState,
        result: Async<UpdateInstagramProfileResponse>
    ): AccountState {
        if (result is Success) {
            if (onboarding) {
                viewModel.analytics.track("ONBOARDING_ADD_INSTAGRAM_COMPLETE", SourceLocation.UNKNOWN)
            }
            val successMsg = viewModel.resources.getString(R.string.instagram_connect_success)
            viewModel.sendEvent(ChannelMessageEvent(successMsg))
            // The connection fields are applied by this setState, not by the copy returned at the
            // end.
            viewModel.setState {
                copy(
                    isInstagramConnected = true,
                    instagramUsername = result().username
                )
            }
        }

        if (result is Fail) {
            val message = viewModel.errorMessageProvider.chooseMessage(
                result.error,
                viewModel.resources.getString(R.string.instagram_connect_error)
            )
            viewModel.sendEvent(ShowErrorEvent(message))
        }

        // Loading gives loading = true; Success, Fail or Uninitialized give false.
        return oldState.copy(loading = result is Loading)
    }
}
