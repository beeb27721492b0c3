/*
 * Mavericks state with two independent flags, both false by default.
 */
package app.wave2

import com.airbnb.mvrx.MavericksState

public data class WaveCoordinatorState(
    val wavesSuspended: Boolean = false,
    val waveChannelLoading: Boolean = false,
) : MavericksState
