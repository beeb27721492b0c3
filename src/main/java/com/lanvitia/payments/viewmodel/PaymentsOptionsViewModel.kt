/*
 * Backs a payments options screen: it mirrors the first connected wallet from the user
 * repository's wallet flow into state and handles a connect request. If a wallet is already
 * connected, the request emits ShowWallet. Otherwise it fetches a pairing URL, emits OpenBrowser
 * and flags a refresh. A later call to refreshIfNeeded reloads `me` only while that flag is set.
 */
package com.lanvitia.payments.viewmodel

import app.payments.state.PaymentsOptionsViewState
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import viewmodel.Action
import viewmodel.BannerEvent as ViewEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import dagger.hilt.EntryPoints
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import session.SessionComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentsOptionsViewModel(
    initialState: PaymentsOptionsViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<PaymentsOptionsViewState>(initialState) {

    /**
     * The repository is taken from the session component at construction, so building this view
     * model needs a session.
     */
    private val userRepo: UserRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    object ConnectRequested : Action

    object ShowWallet : ViewEvent
    data class OpenBrowser(val url: String) : ViewEvent

    init {
        // Listen for connected wallets.
        userRepo.blockchainCache
            .walletsFlow
            .onEach { wallets ->
                setState {
                    // An empty wallet list sets this to null; any wallets after the first are
                    // ignored.
                    copy(firstConnectedWallet = wallets.firstOrNull())
                }
            }
            .launchIn(viewModelScope)

        // Connect wallet action handling
        actions.onEach { action ->
            if (action is ConnectRequested) {
                // The branch uses the state at the time the action is handled.
                withState { state ->
                    if (state.hasFirstConnectedWallet) {
                        postEvent(ShowWallet)
                    } else {
                        // Mavericks calls this reducer with Loading before the final result, so
                        // the last line sets loading to true first.
                        suspend { userRepo.getWalletPairingUrl() }.execute { result ->
                            if (result is Success) {
                                val response = result()
                                if (!response.url.isNullOrEmpty()) {
                                    postEvent(OpenBrowser(response.url ?: ""))
                                    // Returning here skips the final copy, so loading is cleared
                                    // and refreshNextOnResume is set in one step.
                                    return@execute copy(loading = false, refreshNextOnResume = true)
                                }
                                // A successful response without a pairing URL is reported as an error.
                                postEvent(ErrorMessage(errorMessageFactory.create(null)))
                            } else if (result is Fail) {
                                val error = errorMessageFactory.create(result.error)
                                postEvent(ErrorMessage(error))
                            }
                            copy(loading = result is Loading)
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun connectNewWallet() = processAction(ConnectRequested)

    fun showWallet() = postEvent(ShowWallet)

    /** Back from the pairing page, `me` is loaded again (as the account screen's MaybeRefreshMe does), which lists the paired wallet. */
    fun refreshIfNeeded() = withState { state ->
        if (state.refreshNextOnResume) {
            // On failure the state is returned unchanged, so the flag stays set and the next call
            // retries.
            suspend { userRepo.getMe() }.execute { if (it is Success) copy(refreshNextOnResume = false) else this }
        }
    }

    /**
     * Lets Mavericks create this view model through Hilt.
     */
    companion object : MavericksViewModelFactory<PaymentsOptionsViewModel, PaymentsOptionsViewState> by HiltMavericksViewModelFactory(PaymentsOptionsViewModel::class.java)
}
