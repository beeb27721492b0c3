/*
 * Fetches the user's wallet once at construction and copies its address, wallet type, balance and
 * paid house memberships into the wallet view state. Loading and failure stages return the state
 * unchanged, so the screen keeps its initial values until a success arrives.
 */
package com.lanvitia.payments.viewmodel

import app.payments.state.WalletViewState
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.BaseViewModel

class WalletViewModel(
    initialState: WalletViewState,
    sessionComponentHandler: SessionComponentHandler
) :
    BaseViewModel<WalletViewState>(initialState) {

    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        suspend { userRepo.getWallet() }.execute {
            if (it is Success) {
                val wallet = it().wallet
                // A null address is stored as an empty string, while the balance and memberships
                // are taken as returned.
                copy(
                    address = wallet.address ?: "",
                    isMagicWallet = wallet.isMagicWallet,
                    walletBalance = wallet.balance,
                    subscriptionList = wallet.paidHouseMemberships
                )
            } else this
        }
    }


    /**
     * Mavericks obtains instances through this companion, which delegates creation to the
     * Hilt-backed factory.
     */
    companion object :
        MavericksViewModelFactory<WalletViewModel, WalletViewState>
        by HiltMavericksViewModelFactory(WalletViewModel::class.java)
}
