/*
 * Runs the flow that links a Twitter account to the user's profile. Actions from `events` are
 * handled in `init`: some only set the `ConnectTwitterState` flag, `ConnectRequested` closes the
 * dialog, and `UpdateToken` starts `updateTwitterProfile`. That method sets the flag to true,
 * authenticates the code, saves the result through `UserRepo`, and then emits close-dialog and
 * banner events or an error message before setting the flag back to false. `connectTwitterIntent`
 * supplies the intent that starts authentication.
 */
package com.lanvitia.lib.profile_setup.twitter

import android.content.Intent
import android.content.res.Resources
import factory.HiltMavericksViewModelFactory
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.oauth.OAuthAuthentication
import com.lanvitia.android.oauth.TwitterAuthException
import errors.ErrorMessageFactory
import app.auth.Disconnect
import app.auth.UpdateToken
import app.auth.UpdateTokenRequested
import jb.ConnectTwitterState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import com.airbnb.mvrx.MavericksViewModelFactory
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class ConnectTwitterViewModel(
    initialState: ConnectTwitterState,
    private val userRepo: UserRepo,
    errorMessageFactory: ErrorMessageFactory,
    private val oauthAuthentication: OAuthAuthentication,
    private val resources: Resources
) : BaseViewModel<ConnectTwitterState>(initialState) {

    /**
     * The factory methods are delegated to `HiltMavericksViewModelFactory` for this class.
     */
    companion object : MavericksViewModelFactory<ConnectTwitterViewModel, ConnectTwitterState> by HiltMavericksViewModelFactory<ConnectTwitterViewModel, ConnectTwitterState>(
        ConnectTwitterViewModel::class.java
    )

    object ConnectRequested : Action

    data class CloseDialog(val connected: Boolean) : BannerEvent

    init {
        // Actions are handled one at a time in `viewModelScope`, and action types not listed in
        // the `when` are ignored.
        events.onEach { action ->
            when (action) {
                is ConnectRequested -> {
                    // Closes the dialog with `connected = false` and does not start
                    // authentication.
                    emit(CloseDialog(false))
                }
                is UpdateToken -> updateTwitterProfile(action.code)
                is UpdateTokenRequested -> setState { ConnectTwitterState(true) }
                is Disconnect -> setState { ConnectTwitterState(false) }
            }
        }.launchIn(viewModelScope)
    }

    // Exchanges the OAuth token for the Twitter account and links it to the user's profile.
    private fun updateTwitterProfile(code: String) {
        setState { ConnectTwitterState(true) }
        viewModelScope.launch {
            try {
                // A null result is thrown as a failure, so it takes the same catch path as a
                // rejected repo update.
                val authResult = oauthAuthentication.authenticate(code)
                    ?: throw TwitterAuthException(
                        resources.getString(com.lanvitia.app.R.string.twitter_connect_error)
                    )

                val success = userRepo.updateTwitterProfile(authResult)

                if (success.success) {
                    emit(CloseDialog(true))
                    emit(
                        ClubBannerSuccess(
                            resources.getString(
                                com.lanvitia.app.R.string.twitter_connect_success,
                                authResult.username
                            )
                        )
                    )
                } else {
                    // Thrown only to reach the shared catch block, which emits the error and
                    // resets the flag.
                    throw TwitterAuthException(
                        resources.getString(com.lanvitia.app.R.string.twitter_connect_error)
                    )
                }

                // Reached only after a successful update, so the flag is reset on both outcomes.
                setState { ConnectTwitterState(false) }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling `viewModelScope` is not reported to the user as a
                // connection error.
                throw e
            } catch (e: Exception) {
                // The same fixed message is shown whatever the exception was.
                emit(ErrorMessage(resources.getString(com.lanvitia.app.R.string.twitter_connect_error)))
                setState { ConnectTwitterState(false) }
            }
        }
    }

    suspend fun connectTwitterIntent(): Intent? {
        val intent = oauthAuthentication.getAuthIntent()

        // On null the error is emitted, but null is still returned, so callers must handle it.
        if (intent == null) {
            emit(ErrorMessage(resources.getString(com.lanvitia.app.R.string.twitter_connect_error)))
        }

        return intent
    }
}
