/*
 * Links a Twitter account from an authorization code: it authenticates, asks the repository to
 * connect the account, then sends a success message and updates the state. A null account, an
 * unsuccessful connect or any other exception in these steps lands in one catch, which clears the
 * connecting flag and shows a generic error.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.core.oauth.TwitterAuthException
import com.lanvitia.app.R
import events.ChannelMessageEvent
import kotlin.coroutines.cancellation.CancellationException
import viewmodel.ShowErrorEvent

class TwitterProfileUpdate(
  private val viewModel: ProfileViewModel,
  private val authCode: String
) {
  suspend operator fun invoke() {
    try {
      // A null account becomes an exception so that it reaches the same error handling as the
      // other failures.
      val account = viewModel.oAuthAuthentication.authenticate(authCode)
        ?: throw TwitterAuthException(
          viewModel.resources.getString(R.string.twitter_connect_error)
        )
      val success = viewModel.userRepo.connectTwitter(account).success
      if (success) {
        viewModel.sendEvent(
          ChannelMessageEvent(
            viewModel.resources.getString(
              R.string.twitter_connect_success,
              account.username
            )
          )
        )
        viewModel.setState(TwitterAccountState(account))
      } else {
        throw TwitterAuthException(
          viewModel.resources.getString(R.string.twitter_connect_error)
        )
      }
    } catch (e: CancellationException) {
      // Rethrown ahead of the general catch so that coroutine cancellation is not shown to the
      // user as a connection error.
      throw e
    } catch (e: Exception) {
      viewModel.setState {
        TwitterErrorState(this)
      }
      viewModel.sendEvent(
        ShowErrorEvent(
          viewModel.resources.getString(
            R.string.twitter_connect_error
          )
        )
      )
    }
  }
}
