/*
 * Reducer for the wallet pairing request. A success whose URL is not empty posts an event to open
 * that URL, then returns with loading off and the wallet-app launch flag on. A failure posts an
 * error message that the view model's mapper builds from the thrown error.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

import viewmodel.ErrorMessage
import com.lanvitia.web3.data.models.remote.GetWalletPairingResponse

private class WalletPairingResult(private val viewModel: AccountViewModel) :
    (AccountState, Async<GetWalletPairingResponse>) -> AccountState {
    override fun invoke(
        state: AccountState,
        result: Async<GetWalletPairingResponse>
    ): AccountState {

        when (result) {
            is Success -> {
                val url = result().url
                // If the URL is null or empty, control falls through to the final copy, so that
                // success only clears loading.
                if (!url.isNullOrEmpty()) {
                    viewModel.postEvent(AccountViewModel.OpenWalletUrl(url))
                    return state.copy(isLoading = false, launchWalletApp = true)
                }
            }

            is Fail -> {
                viewModel.postEvent(ErrorMessage(viewModel.errorMapper.map(result.error)))
            }

            else -> Unit
        }

        // Reached for failures, in-flight and other results, and successes with no URL; loading is
        // true only for Loading.
        return state.copy(isLoading = result is Loading)
    }
}
