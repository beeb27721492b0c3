/*
 * Applies the result of changing the protected profile setting. On Success the toggle takes the
 * returned value, and the protected-profile loading flag follows the async status. Success may
 * also post a banner, and Fail posts an error event.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import com.lanvitia.app.R
import app.settings.AccountState

class ProtectedProfileConfirmedReducer(
    private val viewModel: AccountViewModel
) : (AccountState, Async<Boolean>) -> AccountState {
    override fun invoke(state: AccountState, async: Async<Boolean>): AccountState {
        return when (async) {
            is Success -> {
                // The success banner is posted only when the returned value is false, so switching
                // the toggle on posts no banner.
                if (!async()) {
                    viewModel.postEvent(
                        ClubBannerSuccess(viewModel.applicationContext.getString(R.string.protected_profile_confirmation_success))
                    )
                }
                state.copy(
                    protectedProfileToggleEnabled = async(),
                    protectedProfileLoading = false
                )
            }
            is Fail -> {
                viewModel.postEvent(ErrorMessage(viewModel.errorMessageFactory.toMessage(async.error)))
                state.copy(protectedProfileLoading = false)
            }
            else -> {
                // Loading sets the loading flag, while an uninitialized result clears it.
                state.copy(
                    protectedProfileLoading = async is Loading
                )
            }
        }
    }
}
