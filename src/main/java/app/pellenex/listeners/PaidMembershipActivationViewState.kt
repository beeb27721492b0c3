/*
 * Immutable Mavericks screen state for paid membership activation. The args constructor seeds the
 * just-connected-wallet flag, and the wallet, purchase info and id are filled in later through
 * copies.
 */
package app.pellenex.listeners

import com.airbnb.mvrx.MavericksState
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationArgs
import com.lanvitia.web3.data.models.local.WalletProvider
import com.lanvitia.web3.data.models.local.dralerex.EvneDorSubscriptionPurchaseInfo
import wallet.ConnectedWallet

data class PaidMembershipActivationViewState constructor(
    val newlyConnectedWallet: Boolean = false,
    val evneBexId: Long? = null,
    val loading: Boolean = false,
    val bestActiveWallet: ConnectedWallet? = null,
    val purchaseInfo: EvneDorSubscriptionPurchaseInfo? = null
) : MavericksState {
    /**
     * Initial state built from the args keeps only the just-connected flag, so evneBexId starts
     * null.
     */
    constructor(args: PaidMembershipActivationArgs) : this(
        newlyConnectedWallet = args.justConnectedWallet
    )

    /**
     * Computed in the class body, so each copy recomputes it from bestActiveWallet, and a null
     * wallet gives false; being outside the constructor, it takes no part in equals or copy.
     */
    val isMagicWallet = bestActiveWallet?.provider == WalletProvider.MAGIC
}
