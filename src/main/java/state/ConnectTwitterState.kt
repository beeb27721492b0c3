package state

import com.airbnb.mvrx.MavericksState

/** The connect-Twitter dialog's state: whether a connect is under way. */
data class ConnectTwitterState(val loading: Boolean = false) : MavericksState
