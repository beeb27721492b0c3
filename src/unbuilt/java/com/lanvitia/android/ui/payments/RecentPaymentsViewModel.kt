/*
 * Holds the recent-payments state and handles payment acknowledgement. At construction it
 * subscribes to the actions flow, and for each AcknowledgePayment it calls the repo and maps each
 * async stage into the acknowledgement field. On success the acknowledged id is also added to
 * recentPayments. A second coroutine collects paged recent payments into pagingData. Both
 * coroutines run in viewModelScope.
 */
package com.lanvitia.android.ui.payments

import app.payments.AcknowledgePayment
import android.content.res.Resources
import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.repos.PaymentsRepo
import com.lanvitia.app.R
import session.SessionComponent
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

class RecentPaymentsViewModel constructor(
    initialState: GetRecentPaymentsState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources
) : BaseViewModel<GetRecentPaymentsState>(initialState) {
    /**
     * Session-scoped dependencies come from a Hilt entry point on the handler rather than from
     * constructor injection.
     */
    private val sessionComponent: SessionComponent = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val paymentsRepo: PaymentsRepo = sessionComponent.paymentsRepo()

    init {
        actions.onEach { action ->
            when (action) {
                is AcknowledgePayment -> {
                    val paymentId = action.data.paymentId
                    val channel = action.data.channel
                    // execute runs the suspend call and passes each Async stage through this
                    // reducer: Loading first, then Success or Fail.
                    suspend { paymentsRepo.acknowledgePayment(paymentId, channel) }.execute {
                        when (it) {
                            is Fail -> {
                                // Besides recording Fail, a failure sends an event that shows a
                                // localized error message to the user.
                                val toastMessage = resources.getString(R.string.payment_acknowledgement_error)
                                sendEvent(ShowErrorEvent(toastMessage))
                                copy(
                                    recentPayments = recentPayments,
                                    acknowledgement = Fail(it.error)
                                )
                            }
                            is Loading -> {
                                copy(
                                    recentPayments = recentPayments,
                                    acknowledgement = Loading()
                                )
                            }
                            is Success -> {
                                // Only a successful acknowledgement changes recentPayments, by
                                // adding the id captured before the call.
                                copy(
                                    recentPayments = recentPayments + paymentId,
                                    acknowledgement = Success(Unit)
                                )
                            }
                            is Uninitialized -> {
                                copy(
                                    recentPayments = recentPayments,
                                    acknowledgement = Uninitialized
                                )
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // cachedIn shares loaded pages within the scope; collectLatest drops work on older
            // paging data once newer data arrives.
            paymentsRepo.getRecentPayments().cachedIn(viewModelScope).collectLatest { pagedData ->
                setState { copy(pagingData = pagedData) }
            }
        }
    }

    /**
     * The companion delegates to the shared factory so that Mavericks can build this view model
     * with its dependencies.
     */
    companion object : MavericksViewModelFactory<RecentPaymentsViewModel, GetRecentPaymentsState> by MavericksFactoryDelegate<RecentPaymentsViewModel, GetRecentPaymentsState>(
        RecentPaymentsViewModel::class.java
    )
}
