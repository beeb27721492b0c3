/*
 * Exposes a paged list of recent payments and handles payment acknowledgement through Mavericks
 * state. Construction gets the payments repository from the session entry point, subscribes to the
 * action stream, then starts paging. Each emitted page replaces recentPayments. An
 * AcknowledgePayment action calls the repository and maps each async phase into
 * acknowledgePayment, adding the user to payments only on success.
 */
package com.lanvitia.payments.viewmodel

import app.payments.state.AcknowledgePayment
import android.content.res.Resources
import androidx.paging.cachedIn
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.repos.PaymentsRepo
import com.lanvitia.app.R
import session.SessionComponent
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import session.SessionComponentHandler

class RecentPaymentsViewModel(
    initialState: GetRecentPaymentsState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
) : BaseViewModel<GetRecentPaymentsState>(initialState) {
    /**
     * Resolved once at construction, so the repository stays fixed for this ViewModel's lifetime.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val paymentsRepo: PaymentsRepo = sessionComponent.paymentsRepo()

    init {
        // Only AcknowledgePayment is handled; any other action falls through the when and is
        // ignored.
        actions.onEach { action ->
            when (action) {
                is AcknowledgePayment -> acknowledgePayment(action.data.first, action.data.second)
            }
        }.launchIn(viewModelScope)

        loadRecentPayments()
    }

    private fun acknowledgePayment(userId: Int, channelId: String) {
        suspend {
            paymentsRepo.acknowledgePayment(userId, channelId)
        }.execute {
            // The reducer runs once per async phase, so state moves through Loading to Success or
            // Fail.
            when (it) {
                is Fail -> {
                    val errorMessage = resources.getString(R.string.payment_acknowledgement_error)
                    sendEvent(ErrorMessage(errorMessage))
                    // On failure, payments is left unchanged and the message goes out as a one-off
                    // event.
                    copy(acknowledgePayment = Fail(it.error))
                }
                is Success -> copy(
                    payments = payments + userId,
                    acknowledgePayment = Success(Unit)
                )
                is Loading -> copy(acknowledgePayment = Loading())
                is Uninitialized -> copy(acknowledgePayment = Uninitialized)
            }
        }
    }

    private fun loadRecentPayments() {
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, and collectLatest drops an unfinished
            // update when a newer PagingData arrives.
            paymentsRepo.getRecentPayments().cachedIn(viewModelScope).collectLatest {
                setState {
                    copy(recentPayments = it)
                }
            }
        }
    }

    companion object :
        MavericksViewModelFactory<RecentPaymentsViewModel, GetRecentPaymentsState> by HiltMavericksViewModelFactory<RecentPaymentsViewModel, GetRecentPaymentsState>(
            RecentPaymentsViewModel::class.java
        )
}
