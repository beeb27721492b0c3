/*
 * Drives a screen for joining a paid EvneBex by folding several repository streams into
 * JoinPaidEvneBexViewState. In init, user actions, the member's wallets and the EvneBex itself are
 * each collected in viewModelScope and written to state with setState. A one-shot subscription
 * lookup runs through execute. Its outcome is reported as a BannerEvent rather than stored, and
 * its reducer reads the wallet already held in state. The companion object lets Mavericks build
 * the view model through Hilt.
 */
package com.lanvitia.m10n_dralerex.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import instabug.EvneDorRepoProvider
import session.SessionComponentHandler
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import factory.HiltMavericksViewModelFactory
import viewmodel.BaseViewModel
import viewmodel.BannerEvent
import viewmodel.Action
import app.pellenex.listeners.JoinPaidEvneBexViewState

class JoinPaidEvneBexContainerViewModel(
    initialState: JoinPaidEvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<JoinPaidEvneBexViewState>(initialState) {
    /**
     * The repo is looked up from the session component on first access, which happens inside init
     * when the wallet stream is collected.
     */
    val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo
    }

    init {
        // A retry only marks state as retrying, while a resume emits a navigation event and leaves
        // state unchanged.
        actions.onEach { event ->
            when (event) {
                is RetryEvent ->
                    setState { copy(retrying = true) }

                is ResumeEvent ->
                    postEvent(NavigateToJoin)
            }
        }
            .launchIn(viewModelScope)

        evneDorRepo.currentMemberEthWallets
            .onEach { bestWallet ->
                setState { copy(bestActiveWallet = bestWallet) }
            }
            .launchIn(viewModelScope)

        // Each emission replaces fullEvneBex, so state follows later updates to the club.
        evneDorRepo.observeEvneBex(initialState.evneBexId)
            .onEach { evneBex ->
                setState {
                    copy(
                        fullEvneBex = evneBex
                    )
                }
            }
            .launchIn(viewModelScope)

        // The reducer runs at each async stage, so loading is true only while the result is
        // Loading and turns false on both Success and Fail.
        suspend {
            evneDorRepo.getPaidEvneBexPaidSubscriptionInformation(initialState.evneBexId)
        }.execute(
            reducer = {
                result ->
                when (result) {
                    is Fail -> postEvent(ShowError(errorMessageFactory.create(result.error)))
                    is Success -> {
                        // The banner is chosen from bestActiveWallet as it stands when the result
                        // is reduced, so it depends on whether the wallet stream has set it by
                        // then.
                        if (bestActiveWallet == null) {
                            postEvent(ShowClubNotFound)
                        } else {
                            postEvent(ShowAlreadyJoined)
                        }
                    }
                    else -> {}
                }
                this.copy(loading = result is Loading)
            }
        )
    }

    object ResumeEvent : Action
    object RetryEvent : Action

    object NavigateToJoin : BannerEvent
    object ShowClubNotFound : BannerEvent
    object ShowAlreadyJoined : BannerEvent
    class Dismiss : BannerEvent

    /**
     * error holds the text that errorMessageFactory builds from the failure.
     */
    class ShowError(val error: CharSequence) : BannerEvent

    /**
     * Mavericks uses this companion as the view model's factory, which hands creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<JoinPaidEvneBexContainerViewModel, JoinPaidEvneBexViewState>
        by HiltMavericksViewModelFactory<JoinPaidEvneBexContainerViewModel, JoinPaidEvneBexViewState>(
            JoinPaidEvneBexContainerViewModel::class.java
        )
}
