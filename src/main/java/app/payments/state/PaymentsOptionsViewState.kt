/*
 * Mavericks state for payment options; with all defaults it starts not loading and with no wallet.
 */
package app.payments.state

import com.airbnb.mvrx.MavericksState
import wallet.ConnectedWallet

data class PaymentsOptionsViewState(
    val loading: Boolean = false,
    val refreshNextOnResume: Boolean = false,
    val firstConnectedWallet: ConnectedWallet? = null
) : MavericksState {
    /**
     * Computed on each read, so it always matches firstConnectedWallet.
     */
    val hasFirstConnectedWallet: Boolean
        get() = firstConnectedWallet != null
}
