/*
 * Returns the state's user profile and, as a side effect, starts a Twitter action. A null profile
 * triggers nothing. The current user with a blank Twitter name starts OAuth in the view lifecycle
 * scope, so the launch is cancelled with the view. Any profile with a name opens the formatted
 * Twitter link. Another user with no name gets no action.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.lifecycleScope
import app.ui.banner.ShareHelper
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.app.R
import kotlinx.coroutines.launch
import app.di2.ProfileState2 as ProfileState

internal class NavigateToTwitterLambda(private val fragment: ProfileFragment) : Function1<ProfileState, UserProfile?> {
  override fun invoke(state: ProfileState): UserProfile? {
    val profile = state.userProfile
    if (profile != null) {
      // The current user without a linked Twitter name starts the OAuth flow; otherwise the Twitter link is opened.
      when {
        (state.isSelf && profile.twitterName.isNullOrBlank()) -> fragment.viewLifecycleOwner.lifecycleScope.launch {
            navigateToTwitterAfterLoad(fragment)
        }
        !profile.twitterName.isNullOrBlank() -> ShareHelper.openUrl(
            fragment,
            fragment.requireContext().getString(R.string.twitter, profile.twitterName)
        )
      }
    }
    // The profile is returned unchanged, null included, whichever branch ran.
    return profile
  }
}
