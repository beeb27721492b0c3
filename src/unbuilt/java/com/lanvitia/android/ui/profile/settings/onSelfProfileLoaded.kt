/*
 * Copies a loaded self profile into account state, reporting a failed load as an error event and
 * keeping the loading flag true only while the result is Loading.
 */
package com.lanvitia.android.ui.profile.settings

import viewmodel.ShowErrorEvent
import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.lanvitia.android.data.models.local.user.UserProfile

private fun AccountViewModel.onSelfProfileLoaded(
    state: AccountState,
    result: Async<UserProfile>
): AccountState {
    if (result is Fail) {
        sendEvent(
            ShowErrorEvent(
                errorMessageProvider.getErrorMessage(result.error)
            )
        )
    }

    // Blank or absent email and website become null and hidden; with no value the toggle is false.
    return state.copy(
        email = result()?.email?.takeIf { !it.isBlank() },
        emailVisible = result()?.email?.isBlank() == false,
        website = result()?.website?.takeIf { !it.isBlank() },
        websiteVisible = result()?.website?.isBlank() == false,
        protectedProfileToggleEnabled = result()?.protectedProfile == true,
        isLoading = result is Loading
    )
}
