/*
 * Immutable Mavericks state for the wave bar, holding the sent waves, an expansion flag, the
 * active channel and role and activity flags, plus two flags derived from them at construction.
 */
package app.wave2

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.wave.data.models.local.SentWave
import com.airbnb.mvrx.MavericksState

public data class WaveBarState(
    val sentWaves: List<SentWave> = emptyList(),
    val expanded: Boolean = false,
    val activeChannel: LocalWithAccessChannel? = null,
    val isModeratorOfCurrentRoom: Boolean = false,
    val isActive: Boolean = false,
    val isSpeakerPresent: Boolean = false,
) : MavericksState {
    val hasSentWaves: Boolean = sentWaves.isNotEmpty()

    /**
     * True only when there is at least one sent wave and the bar is expanded, so expanded with an
     * empty list gives false; copy() recomputes it from the new values.
     */
    val visible: Boolean = hasSentWaves && expanded
}
