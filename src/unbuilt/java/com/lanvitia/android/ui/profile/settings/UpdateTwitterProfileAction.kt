/*
 * Connects a Twitter account from an OAuth token. The token is first authenticated into a profile,
 * and that profile is then sent to the user repository; only a successful response goes further.
 * After that it tracks onboarding completion when onboarding is set and posts a success message
 * with the username. Finally, one state update marks Twitter connected, stores the username and
 * clears loading.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.core.oauth.TwitterAuthException
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.app.R
import kotlin.coroutines.cancellation.CancellationException
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

class UpdateTwitterProfileAction(private val viewModel: AccountViewModel, private val oauthToken: String, private val onboarding: Boolean) {
    suspend operator fun invoke() {
        // Every failure, whether a null profile, an unsuccessful response or any other exception
        // except cancellation, ends in the same generic error and clears loading.
        try {
            val twitterProfile =
                viewModel.oauthAuthentication.authenticate(oauthToken) ?: throw
                TwitterAuthException(
                    viewModel.resources.getString(R.string.twitter_connect_error)
                )

            val response = viewModel.userRepo.updateTwitterProfile(
                profile = twitterProfile
            )
            // A response without success is handled the same way as a failed authentication.
            if (!response.success) {
                throw TwitterAuthException(
                    viewModel.resources.getString(R.string.twitter_connect_error)
                )
            }
            if (onboarding) {
                viewModel.analytics.track("ONBOARDING_ADD_TWITTER_COMPLETE", SourceLocation.UNKNOWN)
            }
            val successMsg = viewModel.resources.getString(R.string.twitter_connect_success, twitterProfile.username)
            viewModel.sendEvent(ChannelMessageEvent(successMsg))
            viewModel.setState {
                copy(
                    isTwitterConnected = true,
                    twitterUsername = twitterProfile.username,
                    loading = false
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught by the
            // generic Exception handler and shown as an error.
            throw e
        } catch (e: Exception) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.resources.getString(R.string.twitter_connect_error)))
            viewModel.setState { copy(loading = false) }
        }
    }
}
