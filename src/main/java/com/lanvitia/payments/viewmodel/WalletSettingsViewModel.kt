/*
 * Loads the user's wallet once when the view model is created. It copies the wallet's address,
 * wallet type, chain and recovery link into the settings state, and clears the loading flag on
 * success or failure. A second coroutine listens to actions for the life of the view model. It
 * turns copy-address and recovery-key requests into banner events that carry the current state's
 * values. The user repository is looked up from the session component when the view model is
 * built, and the companion's Hilt-backed factory creates the instances.
 */
package com.lanvitia.payments.viewmodel

import app.payments.state.WalletSettingsViewState
import factory.HiltMavericksViewModelFactory
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import dagger.hilt.EntryPoints
import session.SessionComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

class WalletSettingsViewModel(
    initialState: WalletSettingsViewState,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<WalletSettingsViewState>(
    initialState
) {

    /**
     * Resolved through the entry point of the session handler passed to the constructor, before
     * the init block needs it.
     */
    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        // execute sends each async stage to this reducer. On success the wallet fields are copied
        // and a null address becomes an empty string. On failure the other fields are kept and
        // only loading stops. On any other stage, loading is true only while the stage is Loading.
        suspend { userRepo.getWallet() }.execute {
            if (it is Success) {
                val wallet = it().wallet
                copy(
                    address = wallet.address ?: "",
                    isMagicWallet = wallet.isMagicWallet,
                    chainId = wallet.chainId,
                    recoveryUrl = wallet.recoveryUrl,
                    isLoading = false,
                )
            } else if (it is Fail)
                copy(isLoading = false)
            else copy(isLoading = it is Loading)
        }
        // Answers user actions with events built from the wallet state at the time of the action
        actions.onEach {
            withState { state ->
                when (it) {
                    is RecoveryKeyAction -> {
                        postEvent(HandleRecoveryKey(state.recoveryUrl))
                    }
                    is NoOpAction -> {

                    }
                    is CopyAddressAction -> {
                        postEvent(HandleCopyAddress(state.address))
                    }
                }
            }
        }.launchIn(viewModelScope)
    }


    object CopyAddressAction : Action

    object RecoveryKeyAction : Action

    /**
     * Handled by doing nothing, so no event is posted.
     */
    object NoOpAction : Action

    data class HandleCopyAddress(val walletAddress: String) : BannerEvent

    data class HandleRecoveryKey(val recoveryUrl: String?) : BannerEvent


    companion object :
        MavericksViewModelFactory<WalletSettingsViewModel, WalletSettingsViewState>
        by HiltMavericksViewModelFactory(WalletSettingsViewModel::class.java)
}
