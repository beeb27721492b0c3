/*
 * Handles a tap on a profile's Instagram link. On your own profile with no handle it starts the
 * Instagram connect flow; otherwise it opens the linked account. It returns null when no profile
 * is loaded and Unit otherwise.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import app.action3.HalfProfileState2
import viewmodel.ErrorMessage
import oauth.OAuthStart
import app.ui.banner.ShareHelper

class NavigateToInstagramAction(private val fragment: HalfProfileFragment) : (HalfProfileState2) -> Unit? {
    override fun invoke(state: HalfProfileState2): Unit? {
        val profile = state.userProfile ?: return null
        val instagram = profile.instagram
        if (state.self && instagram.isNullOrBlank()) {
            val model = fragment.viewModel
            // Any exception while building the intent becomes null. The user then gets the connect
            // error message and nothing is launched.
            val intent = runCatching { model.instagramOAuth.createIntent() }.getOrNull()
            if (intent == null) {
                val message = model.resources.getString(R.string.instagram_connect_error)
                model.sendEvent(ErrorMessage(message))
            }
            if (intent != null) {
                fragment.viewModel.dispatch(OAuthStart)
                fragment.getInstagramOAuthToken.launch(intent)
            }
        } else if (!instagram.isNullOrBlank()) {
            ShareHelper.openAccount(fragment, fragment.requireContext().getString(R.string.instagram, instagram))
        }

        return Unit
    }
}
