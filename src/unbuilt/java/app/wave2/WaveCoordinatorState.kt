package app.wave2

import o3.h_2

/**
 * Both flags default to false: neither suspended nor loading.
 */
public data class WaveCoordinatorState(
    val wavesSuspended: Boolean = false,
    val waveChannelLoading: Boolean = false,
) : h_2
