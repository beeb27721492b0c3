package com.lanvitia.payments.viewmodel

import app.payments.state.PaymentsRegistrationState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * Receiving payments: loads the user's payment account (register_for_direct_payment, which
 * also gives the payment provider's page to finish it on), turns receiving on or off
 * (update_direct_payment_user_enabled) and adds the email address the account needs.
 */
class PaymentsRegistrationViewModel(
    initialState: PaymentsRegistrationState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<PaymentsRegistrationState>(initialState) {

    private val sessionComponent = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val paymentsRepo = sessionComponent.paymentsRepo()
    private val userRepo = sessionComponent.userRepo()

    /** Reloads the account, as the screen shows again (back from the provider's page). */
    object Refresh : Action

    /** Loads the account again after a failed load (the retry button). */
    object StartOnboarding : Action

    /** Turning receiving on or off failed with [message]; the switch goes back. */
    data class ActionError(val message: String) : BannerEvent

    /** [email] was added to the account. */
    data class EmailVerified(val email: String) : BannerEvent

    init {
        actions.onEach { action ->
            when (action) {
                Refresh, StartOnboarding -> load()
            }
        }.launchIn(viewModelScope)
    }

    fun refresh(action: Action) = processAction(action)

    private fun load() {
        suspend { paymentsRepo.registerForDirectPayment() }.execute { request ->
            val response = request()
            if (response == null) {
                copy(registrationRequest = request)
            } else {
                copy(
                    registrationRequest = request,
                    registrationStatus = statusOf(response),
                    isRegistered = response.isRegistered,
                    paymentsEnabled = response.isReceivingPayments,
                    stripeUrl = response.registrationUrl,
                )
            }
        }
    }

    /** Sends a change of the switch; the state follows once the server has taken it. */
    fun setAcceptPayments(enabled: Boolean) = withState { state ->
        if (state.paymentsEnabled == enabled) return@withState
        viewModelScope.launch {
            runCatching { paymentsRepo.updateReceivingPaymentsEnabled(enabled) }
                .onSuccess { setState { copy(paymentsEnabled = enabled) } }
                .onFailure { sendEvent(ActionError(errorMessageFactory.create(it))) }
        }
    }

    fun verifyEmail(email: String) {
        viewModelScope.launch {
            runCatching { userRepo.addEmail(email) }
                .onSuccess {
                    sendEvent(EmailVerified(email))
                    load()
                }
                .onFailure { sendEvent(ErrorMessage(errorMessageFactory.create(it))) }
        }
    }

    private fun statusOf(response: GetPaymentRegistrationResponse): RegistrationStatus = when (response.registrationStatus) {
        "needs_email_verification" -> RegistrationStatus.NeedsEmailVerification
        "needs_action" -> RegistrationStatus.NeedsAction
        "needs_review" -> RegistrationStatus.NeedsReview
        "active" -> RegistrationStatus.Active
        else -> RegistrationStatus.NotStarted
    }

    companion object : MavericksViewModelFactory<PaymentsRegistrationViewModel, PaymentsRegistrationState> by HiltMavericksViewModelFactory(
        PaymentsRegistrationViewModel::class.java
    )
}
