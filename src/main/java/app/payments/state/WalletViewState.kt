/*
 * Mavericks state for a wallet screen, holding an address, a wallet type flag, a balance and
 * memberships.
 */
package app.payments.state

import com.airbnb.mvrx.MavericksState
import com.lanvitia.web3.data.models.local.user.PaidHouseMembership

/**
 * walletBalance is null until set, and subscriptionList starts empty.
 */
data class WalletViewState(
    val address: String = "",
    val isMagicWallet: Boolean = false,
    val walletBalance: Float? = null,
    val subscriptionList: List<PaidHouseMembership> = emptyList()
) : MavericksState
