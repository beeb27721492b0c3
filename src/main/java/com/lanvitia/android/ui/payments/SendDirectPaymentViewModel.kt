package com.lanvitia.android.ui.payments

import app.payments.CancelPayment
import app.payments.ChoosePaymentAmount
import app.payments.ClosePaymentDialog
import app.payments.DismissPaymentSheet
import app.payments.PaymentStep
import app.payments.SendDirectPaymentState
import app.payments.UpdatePaymentMethod
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.repos.PaymentsRepo
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The send-money sheet: an amount is picked, then confirmed with the card the payment provider's picker
 * gave ([UpdatePaymentMethod]); [sendPayment] sends it to the recipient (send_direct_payment). The confirm step's
 * payment id is the request's id (direct_payment_request_id), made when the amount is picked.
 */
class SendDirectPaymentViewModel(
    initialState: SendDirectPaymentState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<SendDirectPaymentState>(initialState) {
    private val paymentsRepo: PaymentsRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).paymentsRepo()

    init {
        actions.onEach { action ->
            when (action) {
                is ChoosePaymentAmount -> setState {
                    copy(selectedPaymentAmount = action.amount,
                        paymentStep = PaymentStep.Confirm(action.amount, UUID.randomUUID().toString(), getCardLabel()))
                }
                is UpdatePaymentMethod -> setState {
                    val updated = copy(paymentMethod = action.method ?: paymentMethod)
                    val step = paymentStep
                    if (step is PaymentStep.Confirm) updated.copy(paymentStep = step.copy(paymentLabel = updated.getCardLabel())) else updated
                }
                CancelPayment -> setState { copy(paymentStep = PaymentStep.Selecting, selectedPaymentAmount = null) }
                ClosePaymentDialog -> sendEvent(DismissPaymentSheet)
            }
        }.launchIn(viewModelScope)
    }

    /** Sends the confirmed amount; a refusal goes back to the confirm step with the server's message. */
    fun sendPayment() = withState { state ->
        val step = state.paymentStep as? PaymentStep.Confirm ?: return@withState
        setState { copy(paymentStep = PaymentStep.Processing) }
        viewModelScope.launch {
            runCatching { paymentsRepo.sendDirectPayment(state.recipient.id, step.paymentId, step.amount.cents, CURRENCY) }
                .onSuccess { setState { copy(paymentStep = PaymentStep.Completed) } }
                .onFailure {
                    setState { copy(paymentStep = step) }
                    sendEvent(ErrorMessage(errorMessageFactory.create(it)))
                }
        }
    }

    companion object : MavericksViewModelFactory<SendDirectPaymentViewModel, SendDirectPaymentState> by HiltMavericksViewModelFactory(
        SendDirectPaymentViewModel::class.java
    ) {
        const val CURRENCY = "usd"
    }
}
