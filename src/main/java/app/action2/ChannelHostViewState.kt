/*
 * Mavericks state with a single chatButtonSelected flag, false unless set.
 */
package app.action2

import com.airbnb.mvrx.MavericksState

data class ChannelHostViewState(
    val chatButtonSelected: Boolean = false
) : MavericksState
