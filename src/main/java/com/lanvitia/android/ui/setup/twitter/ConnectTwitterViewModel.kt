/*
 * Drives a connect-to-Twitter dialog by turning incoming actions into state changes and one-off
 * events. An UpdateTwitterProfile action carrying an OAuth verifier sets the state to true,
 * exchanges the verifier through oauthAuthentication and sends the result to userRepo. It then
 * closes the dialog and reports success, or shows an error, and in both cases sets the state back
 * to false. connectTwitterIntent is called separately to get the intent that starts the sign-in.
 */
package com.lanvitia.android.ui.setup.twitter

import android.content.Intent
import android.content.res.Resources
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.core.oauth.OAuthAuthentication
import com.lanvitia.android.oauth.TwitterAuthException
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.app.R
import app.di2.ClearPhotoSelection
import app.di2.ClearRoomChat
import app.di2.UpdateTwitterProfile
import factory.hiltMavericksViewModelFactory
import app.errors.ErrorMessageProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import state.ConnectTwitterState
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

class ConnectTwitterViewModel(
    initialState: ConnectTwitterState,
    private val userRepo: UserRepo,
    errorMessageFactory: ErrorMessageProvider,
    private val oauthAuthentication: OAuthAuthentication,
    private val resources: Resources
) : BaseViewModel<ConnectTwitterState>(initialState) {

    object Dismiss: Action
    data class CloseDialog(val connected:Boolean): ChannelEvent

    init {
        // Actions are collected in viewModelScope for the ViewModel's lifetime, and action types
        // not matched here are ignored.
        actions.onEach { action ->
            when (action) {
                is Dismiss -> sendEvent(CloseDialog(false))
                is UpdateTwitterProfile -> {
                    val token = action.oauthVerifier
                    // The state turns true before the coroutine starts, so it is already set while
                    // authentication runs.
                    setState { ConnectTwitterState(true) }

                    viewModelScope.launch {
                        try {
                            // A null auth result and an unsuccessful response throw the same
                            // exception, so the catch below handles both as one error path.
                            val authResult = oauthAuthentication.authenticate(token) ?: throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
                            val response = userRepo.updateTwitterProfile(authResult)
                            if (response.success.not()) throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
                            sendEvent(CloseDialog(true))
                            sendEvent(ChannelMessageEvent(resources.getString(R.string.twitter_connect_success, authResult.username)))
                            setState { ConnectTwitterState(false) }
                        } catch (e: CancellationException) {
                            // Rethrowing keeps cancellation working when the scope ends, instead
                            // of reporting it as a connect error.
                            throw e
                        } catch (e: Exception) {
                            sendEvent(ShowErrorEvent(resources.getString(R.string.twitter_connect_error)))
                            // Resetting here too means the state never stays true after a failure.
                            setState { ConnectTwitterState(false) }
                        }
                    }
                }
                is ClearRoomChat -> {
                    setState { ConnectTwitterState(true) }
                }

                is ClearPhotoSelection -> {
                    setState { ConnectTwitterState(false) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns null when no auth intent can be built, after sending an error event, so callers only
     * need to skip launching.
     */
    suspend fun connectTwitterIntent():Intent? {
        val authIntent = oauthAuthentication.createAuthIntent()
        if (authIntent==null) sendEvent(ShowErrorEvent(resources.getString(R.string.twitter_connect_error)))
        return authIntent
    }

    companion object : MavericksViewModelFactory<ConnectTwitterViewModel, ConnectTwitterState> by hiltMavericksViewModelFactory()
}
