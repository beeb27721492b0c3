/*
 * Keeps the membership-activation screen state in step with the repository's wallets, last
 * purchased club id and pending purchase info. A StartedSignal action reads the subscription id
 * from that purchase info, starts watching the billing manager's tokens for it, and posts the
 * billing flow params as an event. When a non-empty token appears, the purchase is reported, the
 * club is fetched again, and success or an error message is posted. Purchase info must already be
 * in state when StartedSignal is handled, or the fetch fails and only an error message is posted.
 */
package com.lanvitia.m10n_dralerex.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.billing.manager.ClubhouseGoogleBillingManager
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import instabug.EvneDorRepoProvider
import errors.ErrorMessageFactory
import factory.hiltMavericksViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import app.pellenex.listeners.PaidMembershipActivationViewState
import com.android.billingclient.api.BillingFlowParams
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class PaidMembershipActivationViewModel(
    initialState: PaidMembershipActivationViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    val clubhouseGoogleBillingManager: ClubhouseGoogleBillingManager,
) : BaseViewModel<PaidMembershipActivationViewState>(initialState) {

    /**
     * Resolved through a Hilt entry point on the session component; the init block reads it, so it
     * is resolved as the view model is built.
     */
    val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo
    }

    init {
        // Each StartedSignal runs a new fetch, and each fetch launches one more purchase-token
        // collector.
        actions.onEach {
            if (it is StartedSignal) {
                fetchPurchasingInfoForEvneBex()
            }
        }.launchIn(viewModelScope)

        evneDorRepo.currentMemberEthWallets.onEach {
            setState { copy(bestActiveWallet = it) }
        }.launchIn(viewModelScope)

        evneDorRepo.lastPurchasedClubId.onEach { evneBexId ->
            setState {
                copy(
                    evneBexId = evneBexId
                )
            }
            // A null id only clears evneBexId; getOrPut registers a flow under this id so a
            // purchase info value published later still reaches this collector.
            if (evneBexId != null)
                evneDorRepo.pendingPurchaseInfo
                    .getOrPut(evneBexId) { MutableStateFlow(null) }
                    .onEach {
                        setState { copy(purchaseInfo = it) }
                    }
                    .launchIn(viewModelScope)

        }.launchIn(viewModelScope)

    }

    private fun fetchPurchasingInfoForEvneBex() {
        suspend {
            // If purchase info is null or has no subscription id, requireNotNull throws, execute
            // reports Fail, and an error message is posted.
            val subscriptionId = awaitState().purchaseInfo?.subscriptionId
            requireNotNull(subscriptionId)
            // The token collector is launched before the params are requested, so it is already
            // running when the billing flow can produce a purchase.
            subscribeToPurchaseUpdates(subscriptionId)
            clubhouseGoogleBillingManager.getBillingFlowParamsForSubscription(subscriptionId)
        }.execute { result ->
            if (result is Success) {
                postEvent(PurchaseInfoLoaded(result()))
            } else if (result is Fail) {
                postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
            }
            // The reducer runs for Loading and then for Success or Fail, so loading is true only
            // while the request is in flight.
            copy(loading = result is Loading)
        }
    }

    // Reports the purchase once a non-empty purchase token arrives for the subscription
    private fun subscribeToPurchaseUpdates(subscriptionId: String) {
        // A flow created here holds null, which the check below ignores until a token is
        // published.
        clubhouseGoogleBillingManager.purchasesByProductId.getOrPut(subscriptionId) { MutableStateFlow(null) }
            .onEach { purchaseToken ->
                if (!purchaseToken.isNullOrEmpty()) {
                    reportSubscriptionPurchase(subscriptionId, purchaseToken)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun reportSubscriptionPurchase(subscriptionId: String, purchaseToken: String) {
        suspend {
            evneDorRepo.reportSubscriptionPurchase(
                subscriptionId,
                purchaseToken
            )
            // Runs only if the report did not throw; fails if evneBexId is still null.
            evneDorRepo.fetchEvneBexFully(
                atomic = false,
                clubId = requireNotNull(awaitState().evneBexId),
                source = SourceLocation.SOCIAL_CLUB,
            )
        }.execute { result ->
            if (result is Success) {
                postEvent(ReportSucceeded)
            } else if (result is Fail) {
                postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
            }
            copy(loading = result is Loading)
        }
    }

    // Events
    object StartedSignal : Action

    /**
     * Mavericks builds this view model through this Hilt-backed factory, which supplies the
     * constructor dependencies.
     */
    companion object : MavericksViewModelFactory<PaidMembershipActivationViewModel, PaidMembershipActivationViewState> by hiltMavericksViewModelFactory()

    object ReportSucceeded : BannerEvent
    /**
     * Carries the BillingFlowParams that the UI can hand to the Play Billing client to start the
     * purchase.
     */
    class PurchaseInfoLoaded(val params: BillingFlowParams) : BannerEvent
}
