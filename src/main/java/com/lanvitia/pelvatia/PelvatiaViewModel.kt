/*
 * Turns actions from the base class's action flow into state changes and calls on the session's
 * user repository, the user manager and the OAuth helper. Linking an account takes two actions:
 * OAuthLaunched stores a React Native promise in state, and a later InstagramAuth or TwitterAuth
 * code updates the profile, then settles that stored promise and resets state. Unlinking, contact
 * upload and contact deletion settle the promise carried by their own action instead. Login stores
 * the user and then emits Done.
 */
package com.lanvitia.pelvatia

import android.content.Intent
import android.content.res.Resources
import app.auth.AuthSuccess
import app.auth.InstagramAuth
import app.auth.TwitterAuth
import session.SessionComponent
import factory.HiltMavericksViewModelFactory
import app.pelvatia.PelvatiaOAuthAction
import app.pelvatia.PelvatiaOAuthAction.OAuthLogin
import app.pelvatia.PelvatiaOAuthAction.OAuthLogout
import app.pelvatia.PelvatiaState
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.core.oauth.OAuthAuthentication
import com.lanvitia.android.oauth.TwitterAuthException
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.facebook.react.bridge.Promise
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State holds a loading flag and the active OAuth promise, built positionally as
 * PelvatiaState(loading, promise) in the handlers below.
 */
class PelvatiaViewModel(
    initialState: PelvatiaState,
    sessionComponentHandler: SessionComponentHandler,
    val userManager: UserManager,
    val resources: Resources,
    val oauthAuthentication: OAuthAuthentication
) : BaseViewModel<PelvatiaState>(initialState) {
    /**
     * Mavericks asks this companion for instances, and it builds them through Hilt using the class
     * reference.
     */
    companion object : MavericksViewModelFactory<PelvatiaViewModel, PelvatiaState> by HiltMavericksViewModelFactory<PelvatiaViewModel, PelvatiaState>(
        PelvatiaViewModel::class.java
    )

    /**
     * Taken once at construction from the session component, so every handler here uses the same
     * repository for the view model's lifetime.
     */
    private val userRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    /**
     * Hands back whatever intent the OAuth helper gives; on null it also emits a localized error
     * event, and the caller still receives null.
     */
    suspend fun connectTwitterIntent(): Intent? = run {
        oauthAuthentication.twitterLoginIntent().also { intent ->
            if (intent == null) {
                val errorText = resources.getString(R.string.twitter_connect_error)
                sendEvent(ErrorMessage(errorText))
            }
        }
    }

    /**
     * Collection runs on viewModelScope, so actions are handled one at a time in arrival order
     * until the scope is cancelled.
     */
    init {
        actions.onEach { action ->
            when (action) {
                is OAuthLaunched -> {
                    // Replaces the whole state rather than copying it, so any previous promise is
                    // dropped; the new one waits for the matching auth code action.
                    setState {
                        PelvatiaState(
                            true,
                            action.promise
                        )
                    }
                }
                is AuthSuccess -> setState { copy(loading = false) }
                is InstagramAuth -> {
                    setState { copy(loading = true) }

                    // execute feeds each async stage to this reducer: Loading keeps the flag on,
                    // while Success or Fail settle the stored promise and clear it, so a promise
                    // is settled at most once.
                    suspend { userRepo.updateInstagramProfile(action.code) }.execute {
                        when (it) {
                            is Success -> {
                                activeOAuthPromise?.resolve(null)
                                PelvatiaState(false, null)
                            }
                            is Fail -> {
                                activeOAuthPromise?.reject("Failed to link instagram", it.error)
                                PelvatiaState(false, null)
                            }
                            else -> copy(loading = it is Loading)
                        }
                    }
                }
                is TwitterAuth -> {
                    setState { copy(loading = true) }
                    // A coroutine with try/catch is used here instead of execute, so a null auth
                    // response and an unsuccessful profile update are both thrown and end in the
                    // same reject path as network errors.
                    viewModelScope.launch {
                        try {
                            val authResponse = oauthAuthentication.authenticate(action.code)
                                ?: throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
                            val result = userRepo.updateTwitterProfile(authResponse)
                            if (!result.success) {
                                throw TwitterAuthException(resources.getString(R.string.twitter_connect_error))
                            }

                            // Reads the current state to reach the promise saved by OAuthLaunched;
                            // if none was saved, the safe call skips settling and state is still
                            // reset.
                            withState { state ->
                                state.activeOAuthPromise?.resolve(null)
                                setState { PelvatiaState(false, null) }
                            }
                        } catch (ex: Exception) {
                            withState { state ->
                                state.activeOAuthPromise?.reject("Failed to link instagram", ex)
                                setState { PelvatiaState(false, null) }
                            }
                        }
                    }
                }
                is UnlinkOAuth -> {
                    // OAuthLogout disconnects Instagram and OAuthLogin disconnects Twitter; a type
                    // matching neither branch makes no call.
                    if (action.type is OAuthLogout) {
                        setState { copy(loading = true) }
                        // Here the promise comes from the action itself, so no earlier
                        // OAuthLaunched is needed and only the loading flag changes in state.
                        suspend { userRepo.disconnectInstagramProfile() }.execute {
                            when (it) {
                                is Success -> {
                                    action.promise.resolve(null)
                                    copy(loading = false)
                                }
                                is Fail -> {
                                    action.promise.reject("Failed to unlink Instagram", it.error)
                                    copy(loading = false)
                                }
                                else -> copy(loading = it is Loading)
                            }
                        }
                    } else if (action.type is OAuthLogin) {
                        setState { copy(loading = true) }
                        suspend { userRepo.disconnectTwitterProfile() }.execute {
                            when (it) {
                                is Success -> {
                                    action.promise.resolve(null)
                                    copy(loading = false)
                                }
                                is Fail -> {
                                    action.promise.reject("Failed to unlink Twitter", it.error)
                                    copy(loading = false)
                                }
                                else -> copy(loading = it is Loading)
                            }
                        }
                    }
                }
                is UpdateUploadContactStatus -> {
                    // When enabling, the contact hash list is force-refreshed first; runCatching
                    // swallows its failure, so only an error from the status update reaches the
                    // Fail branch.
                    suspend {
                        if (action.enabled) {
                            // A failed refresh does not stop the status update.
                            runCatching { userRepo.updateContactsHashList(force = true) }
                        }

                        userRepo.updateContactUploadStatus(action.enabled)
                    }.execute {
                        when (it) {
                            is Success -> {
                                // The promise's value tells the caller which way the update went:
                                // enabled=true resolves with 1, enabled=false with null.
                                if (action.enabled) {
                                    action.promise.resolve(1)
                                } else {
                                    action.promise.resolve(null)
                                }
                            }
                            is Fail -> {
                                action.promise.reject(it.error)
                            }
                            else -> Unit
                        }
                        // Returning the receiver leaves state unchanged, since this action only
                        // settles its promise and never shows loading.
                        this
                    }
                }
                is DeleteUploadedContacts -> {

                    // Like the upload status update, this never touches state; the reducer below
                    // only settles the action's promise.
                    suspend { userRepo.deleteContacts() }.execute {
                        when (it) {
                            is Success -> {
                                action.promise.resolve(null)
                            }
                            is Fail -> {
                                action.promise.reject(it.error)
                            }
                            else -> Unit
                        }
                        this
                    }
                }
                is Login -> {
                    // The user is stored and signed in before Done is sent.
                    userManager.setUser(action.userSelf)
                    sendEvent(Done)
                }
                is Logout -> {
                    // Ends the session with a success result.
                    userManager.clearSession(Result.success(Unit))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each of these actions carries a React Native bridge promise that the handler above resolves
     * or rejects once the work finishes.
     */
    data class OAuthLaunched(val type: PelvatiaOAuthAction, val promise: Promise) :
        Action

    data class UnlinkOAuth(val type: PelvatiaOAuthAction, val promise: Promise) :
        Action

    data class UpdateUploadContactStatus(val enabled: Boolean, val promise: Promise) :
        Action

    data class DeleteUploadedContacts(val promise: Promise) : Action

    /**
     * Set the fact that a Login event occurred. This is used to trigger the Done event
     */
    data class Login(val userSelf: UserSelf) : Action
    object Logout : Action

    /**
     * Emitted to observers right after a Login action has stored the user.
     */
    object Done : BannerEvent
}
