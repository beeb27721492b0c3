/*
 * Maps a profile load result onto the account settings state. A failure first posts an error
 * message. The social-link and protected-profile fields are then derived from whatever profile
 * value the result yields, and loading tracks the Loading case.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.lanvitia.android.data.models.local.user.UserProfile
import viewmodel.ErrorMessage
import app.settings.AccountState

class SelfProfileReducer(private val viewModel: AccountViewModel) : (AccountState, Async<UserProfile>) -> AccountState {
    override fun invoke(state: AccountState, async: Async<UserProfile>): AccountState {
        if (async is Fail) {
            viewModel.postEvent(
                ErrorMessage(
                    viewModel.errorMessageFactory.toMessage(async.error)
                )
            )
        }
        // Null when the result holds no profile, so every derived field below falls back to
        // disconnected, null or hidden.
        val profile = async()
        val twitterUsername = profile?.twitter
        // Blank names count as unset: a twitter value of "  " gives isTwitterConnected false and a
        // null twitterUsername.
        val isTwitterConnected = twitterUsername != null && !twitterUsername.isBlank()
        val instagramUsername = profile?.instagram
        val isInstagramConnected = instagramUsername != null && !instagramUsername.isBlank()
        // A null followRequestsEnabled hides the protected toggle, false shows it switched off,
        // and true shows it switched on.
        return state.copy(
            isTwitterConnected = isTwitterConnected,
            twitterUsername = profile?.twitter?.takeUnless { it.isBlank() },
            isInstagramConnected = isInstagramConnected,
            instagramUsername = profile?.instagram?.takeUnless { it.isBlank() },
            protectedProfileToggleEnabled = profile?.followRequestsEnabled == true,
            showProtectedProfileToggle = profile?.followRequestsEnabled != null,
            loading = async is Loading
        )
    }
}
