/*
 * Handles a Twitter tap on the profile. For a loaded profile with a null or blank handle, it
 * starts the OAuth flow. Otherwise it shows a toast with any existing handle. It returns the
 * profile, or null when the state has none, and then does nothing.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.lifecycleScope
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.app.R
import id.NavigationUtils
import kotlinx.coroutines.launch
import app.di2.ClearRoomChat
import app.di2.ProfileState2

internal class NavigateToTwitterStateHandler(private val fragment: ProfileFragment) :
    (ProfileState2) -> UserProfile? {
    override fun invoke(state: ProfileState2): UserProfile? =
        state.userProfile?.also { profile ->
            if (state.isLoaded && (profile.twitter.isNullOrBlank())) {
                // No linked handle yet: start the Twitter OAuth flow
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view lifecycle scope. A null intent ends the coroutine before
                    // the room chat is cleared, so neither side effect happens.
                    val intent = fragment.viewModel.createTwitterAuthIntent() ?: return@launch
                    fragment.viewModel.dispatch(ClearRoomChat)
                    fragment.getTwitterOAuthToken.launch(intent)
                }
            } else {
                // Also reached for a profile that is not loaded yet; in that case a blank handle
                // shows nothing.
                if (!(profile.twitter.isNullOrBlank())) {
                    NavigationUtils.showToast(
                        fragment,
                        fragment.requireContext().getString(R.string.twitter, profile.twitter)
                    )
                }
            }
        }
}
