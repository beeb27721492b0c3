/*
 * Handles a tap on a profile's Twitter link. On your own profile with no handle it starts the
 * Twitter connect flow; otherwise it opens the linked account. It returns null when no profile is
 * loaded, the launched Job for the connect flow, and Unit otherwise.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.lifecycleScope
import com.lanvitia.app.R
import app.action3.HalfProfileState2
import kotlinx.coroutines.launch
import auth.TwitterAuthRequest as OAuthStart
import app.ui.banner.ShareHelper

class NavigateToTwitterAction(private val fragment: HalfProfileFragment) : (HalfProfileState2) -> Any? {
    override fun invoke(state: HalfProfileState2): Any? {
        val profile = state.userProfile ?: return null
        val twitter = profile.twitter
        if (state.isSelf && twitter.isNullOrBlank()) {
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // Running in the view lifecycle scope cancels the suspending intent request if the
            // view is destroyed. OAuthStart is dispatched and the intent launched only when an
            // intent came back.
            return viewLifecycleOwner.lifecycleScope.launch {
                val intent = fragment.viewModel.connectTwitterIntent()
                if (intent != null) {
                    fragment.viewModel.dispatch(OAuthStart)
                    fragment.getTwitterOAuthToken.launch(intent)
                }
            }
        } else if (!twitter.isNullOrBlank()) {
            ShareHelper.openAccount(fragment, fragment.requireContext().getString(R.string.twitter, profile.twitter))
        }

        return Unit
    }
}
