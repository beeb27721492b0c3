/*
 * Runs the welcome step of wallet setup as a Mavericks view model that reacts to a stream of user
 * actions. Toggling the checkmark copies its value into isButtonEnabled in the state. A
 * create-wallet action calls the user repository and reports the outcome as one-off events. While
 * that call runs, the isLoading flag is set in the state.
 */
package com.lanvitia.m10n_dralerex.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.lib.magic.user.MagicUserRepo
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.pellenex.listeners.WelcomeToMagicViewState
import session.SessionComponentHandler
import userrepo.UserRepoProvider
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class WelcomeToMagicViewModel constructor(
    initialState: WelcomeToMagicViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<WelcomeToMagicViewState>(initialState) {
    companion object : MavericksViewModelFactory<WelcomeToMagicViewModel, WelcomeToMagicViewState> by HiltMavericksViewModelFactory(WelcomeToMagicViewModel::class.java)

    /**
     * Looked up through a Hilt entry point on the session component only when first read, which is
     * the first create-wallet action, not at construction.
     */
    private val magicUserRepo: MagicUserRepo by lazy {
        EntryPoints.get(sessionComponentHandler, UserRepoProvider::class.java).userRepo
    }

    init {
        // Collected in viewModelScope, so actions stop being handled once the view model is
        // cleared.
        actions.onEach { event ->
            when (event) {
                is OnCheckmarkPressed -> setState { copy(isButtonEnabled = event.checkmark) }
                is OnCreateWallet -> createMagicWallet()
            }
        }.launchIn(viewModelScope)
    }

    data class OnCheckmarkPressed(val checkmark: Boolean) : Action

    object OnCreateWallet : Action

    object WalletCreated : BannerEvent

    private fun createMagicWallet() {
        // execute runs the call and passes each async state to this reducer: Loading first, then
        // Success or Fail. Success posts WalletCreated and Fail posts a mapped error message; any
        // other state posts nothing.
        suspend { magicUserRepo.createMagicAccountForClubhouse() }.execute { result ->
            when (result) {
                is Success -> postEvent(WalletCreated)
                is Fail -> postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                else -> {}
            }
            // isLoading is true only for Loading, so it falls back to false after Success or Fail.
            copy(isLoading = result is Loading)
        }
    }
}
