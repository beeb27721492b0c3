/*
 * Exchanges an OAuth code for the user's info, saves it through the user repository, and reports
 * the result as an event plus a state update. Both the success and the failure path clear
 * isConnectingSocial.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.oauth.TwitterAuthException
import com.lanvitia.app.R
import kotlin.coroutines.cancellation.CancellationException
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

suspend fun ProfileViewModel.updateTwitterProfile(authCode: String) {
    try {
        // A null user info is thrown as TwitterAuthException so it ends in the same error handling
        // as a rejected save.
        val userInfo = oAuthAuthentication.getUserInfo(code = authCode)
            ?: throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))

        val response = userRepo.updateTwitterProfile(userInfo)
        if (response.success) {
            postEvent(
                ClubBannerSuccess(
                    resources.getString(
                        R.string.twitter_connect_success,
                        userInfo.username
                    )
                )
            )

            setState {
                // If no userProfile is loaded it stays null; otherwise only its twitterScreenName
                // is replaced.
                copy(
                    isConnectingSocial = false,
                    userProfile = userProfile?.copy(twitterScreenName = userInfo.username)
                )
            }
        } else {
            throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
        }
    } catch (ex: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a connect
        // error.
        throw ex
    } catch (ex: Exception) {
        setState {
            copy(isConnectingSocial = false)
        }
        postEvent(ErrorMessage(errorText = resources.getString(R.string.twitter_connect_error)))
    }
}
