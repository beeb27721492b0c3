/*
 * Links a Twitter account: it exchanges the auth code for a profile, saves it through userRepo,
 * then sends a success banner and writes the username into state. A null profile, an unsuccessful
 * response or any other exception turns loading off and shows the connect error.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.oauth.TwitterAuthException
import com.lanvitia.app.R
import kotlin.coroutines.cancellation.CancellationException
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

suspend fun HalfProfileViewModel.connectTwitter(authCode: String) =
    try {
        val twitterProfile = oauthAuthentication.exchangeTwitterCode(authCode)
            ?: throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))

        val response = userRepo.updateTwitterProfile(twitterProfile)
        if (response.success) {
            sendEvent(
                ClubBannerSuccess(
                    resources.getString(
                        R.string.twitter_connect_success,
                        twitterProfile.username
                    )
                )
            )
            setState(TwitterProfileReducer(twitterProfile))
        } else {
            throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
        }
    } catch (e: CancellationException) {
        // Caught before the generic Exception case, which would otherwise swallow coroutine
        // cancellation as a connect error.
        throw e
    } catch (e: Exception) {
        setState { TwitterLoadingStopped(this) }
        sendEvent(ErrorMessage(resources.getString(R.string.twitter_connect_error)))
    }
