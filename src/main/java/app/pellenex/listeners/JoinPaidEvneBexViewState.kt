/*
 * Immutable Mavericks screen state for joining a paid evneBex. Only evneBexId comes from the
 * container args; the loaded FullEvneBex, the active wallet and the loading, back-disabled and
 * retrying flags start null or false.
 */
package app.pellenex.listeners

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerArgs
import wallet.ConnectedWallet

data class JoinPaidEvneBexViewState constructor(
    val evneBexId: Long,
    val fullEvneBex: FullEvneBex? = null,
    val loading: Boolean = false,
    val bestActiveWallet: ConnectedWallet? = null,
    val isBackDisabled: Boolean = false,
    val retrying: Boolean = false

) : MavericksState {
    constructor(args: JoinPaidEvneBexContainerArgs) : this(
        evneBexId = args.evneBexId
    )
}
