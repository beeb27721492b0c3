/*
 * Launches the Twitter OAuth intent when the view model supplies one, submitting
 * TwitterAuthRequest first; a null intent does nothing.
 */
package com.lanvitia.android.ui.profile

import auth.TwitterAuthRequest

internal suspend fun navigateToTwitterAfterLoad(fragment: ProfileFragment) {
    val intent = fragment.viewModel.connectTwitterIntent() ?: return
    fragment.viewModel.submit(TwitterAuthRequest)
    fragment.twitterOAuthToken.launch(intent)
}
