/*
 * Mavericks state for wallet settings; by default it starts loading, with an empty address and
 * chainId -1.
 */
package app.payments.state

import com.airbnb.mvrx.MavericksState

data class WalletSettingsViewState(
    val address: String = "",
    val isMagicWallet: Boolean = false,
    val chainId: Int = -1,
    val recoveryUrl: String? = "",
    val isLoading: Boolean = true
) : MavericksState
