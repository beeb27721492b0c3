/*
 * Runs the Twitter connection flow as one suspend call on the view model. It authorizes with the
 * given code, sends the auth result to the repository, then reports the outcome. On success, it
 * may log an onboarding event. It then shows a banner naming the Twitter username and records the
 * connection, clearing loading in the same state update.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.oauth.TwitterAuthException
import events.BannerSuccess
import viewmodel.ErrorMessage
import com.lanvitia.app.R
import kotlin.coroutines.cancellation.CancellationException

suspend fun AccountViewModel.updateTwitterProfileBody(
    code: String?,
    fromOnboarding: Boolean
) {
    // A null auth result, an unsuccessful response and any thrown error except cancellation all
    // land in the catch and show one generic message.
    try {
        val twitterAuth = oauth.authorizeTwitter(code) ?: throw TwitterAuthException(
            resources.getString(R.string.twitter_connect_error)
        )
        val response = userRepo.updateTwitterProfile(twitterAuth)
        if (response.success) {
            if (fromOnboarding) {
                analytics.trackEvent(
                    event = "ONBOARDING_ADD_TWITTER_COMPLETE",
                    location = SourceLocation.UNKNOWN
                )
            }
            val successMessage =
                resources.getString(R.string.twitter_connect_success, twitterAuth.username)
            postEvent(BannerSuccess(successMessage))

            setState { copy(isTwitterConnected = true, twitterUsername = twitterAuth.username, loading = false) }
        } else {
            throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        val failMessage = resources.getString(R.string.twitter_connect_error)
        postEvent(ErrorMessage(failMessage))
        setState { copy(loading = false) }
    }
}
