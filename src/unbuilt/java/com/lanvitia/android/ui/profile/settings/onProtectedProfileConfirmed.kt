/*
 * Folds the result of confirming a protected-profile change into account state: success stores the
 * new flag and ends updating, failure shows an error and ends updating, and any other result marks
 * updating while loading.
 */
package com.lanvitia.android.ui.profile.settings

import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.app.R

private fun AccountViewModel.onProtectedProfileConfirmed(
    state: AccountState,
    result: Async<Boolean>
): AccountState {
    var s = state
    when (result) {
        is Success -> {
            // Only turning the profile off sends a confirmation message; turning it on sends none.
            if (result()) {
                //new protected profile state is ON (true)
            } else {
                //new protected profile state is OFF(false)
                this@onProtectedProfileConfirmed.sendEvent(
                    ChannelMessageEvent(
                        applicationContext.getString(
                            R.string.protected_profile_confirmation_success
                        )
                    )
                )
            }
            s = s.copy(
                protectedProfileToggleEnabled = result(),
                protectedProfileUpdating = false
            )
        }
        is Fail -> {
            val errorMessage = errorMessageProvider.getErrorMessage(result.error)

            this@onProtectedProfileConfirmed.sendEvent(ShowErrorEvent(errorMessage))
            // The toggle keeps its previous value on failure.
            s = s.copy(
                protectedProfileUpdating = false
            )
        }
        else -> {
            // Uninitialized gives false and Loading true, so the updating flag shows during an
            // in-flight request.
            s = s.copy(
                protectedProfileUpdating = result is Loading
            )
        }
    }
    return s
}
