/*
 * Turns user actions into server calls and one-off banner events, and copies the cached user email
 * into view state. Actions arrive on the actions flow collected in init. A wallet-creation press
 * checks the email in state and only calls getMe when that email is null or empty. An email
 * request calls addEmail. Both calls go through execute, whose reducer sends an event on Success
 * or Fail and keeps loading true only during Loading.
 */
package com.lanvitia.m10n_dralerex.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import app.pellenex.listeners.WelcomeToJoinPaidEvneBexViewState
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WelcomeToJoinPaidEvneBexViewModel(
    initialState: WelcomeToJoinPaidEvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<WelcomeToJoinPaidEvneBexViewState>(initialState) {

    companion object :
        MavericksViewModelFactory<WelcomeToJoinPaidEvneBexViewModel, WelcomeToJoinPaidEvneBexViewState> by HiltMavericksViewModelFactory(
            WelcomeToJoinPaidEvneBexViewModel::class.java
        )

    /**
     * Field initializers run in order, so this must stay above userRepo, which is read from it.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val userRepo = sessionComponent.userRepo()

    init {
        actions.onEach {
            when (it) {
                is CreateWalletPressed -> handleCreateAWalletPressed()
                is VerifyEmailRequested -> handleVerifyEmail(it.email)
            }
        }.launchIn(viewModelScope)

        userRepo.userCache.email.onEach {email ->
            // Keep the user info updated
            setState {
                // A null email from the cache also overwrites state; handleCreateAWalletPressed
                // reads this value later.
                copy(email = email)
            }
        }.launchIn(viewModelScope)
    }

    private fun handleCreateAWalletPressed() = withState { state ->
        // If an email is already known, report it right away.
        // Otherwise, ask the server whether the user has one.
        if (!state.email.isNullOrEmpty()) {
            sendEvent(EmailAlreadyAdded)
        } else {
            checkForEmail()
        }
    }

    private fun checkForEmail() {
        // The reducer runs once for each async stage, Loading first and then Success or Fail. An
        // empty email counts as missing, the same as null.
        suspend { userRepo.getMe() }.execute { asyncMe ->

            if (asyncMe is Success) {
                val email = asyncMe().email

                if (!email.isNullOrEmpty()) {
                    sendEvent(EmailAlreadyAdded)
                } else {
                    sendEvent(EmailMissing)
                }
            } else if (asyncMe is Fail) {
                sendEvent(ErrorMessage(errorMessageFactory.create(asyncMe.error)))
            }

            // Success and Fail both reset loading to false, so the flag tracks only the in-flight
            // call.
            copy(
                loading = asyncMe is Loading
            )
        }

    }

    private fun handleVerifyEmail(email: String) {
        suspend { userRepo.addEmail(email) }.execute { verifyEmailResult ->
            if (verifyEmailResult is Success) {
                sendEvent(ShowVerifyEmailSuccess(email))
            }
            // Loading matches neither branch, so no event is sent while the call is pending.
            if (verifyEmailResult is Fail) {
                sendEvent(ErrorMessage(errorMessageFactory.create(verifyEmailResult.error)))
            }

            copy(
                loading = verifyEmailResult is Loading
            )
        }
    }

    object CreateWalletPressed : Action
    class VerifyEmailRequested(val email: String) : Action

    object EmailAlreadyAdded : BannerEvent
    object EmailMissing: BannerEvent
    data class ShowVerifyEmailSuccess(val email: String) : BannerEvent
}
