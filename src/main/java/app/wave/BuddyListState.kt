/*
 * Holds the received and sent wave lists plus a loading flag; by default both lists are empty and
 * the flag is false.
 */
package app.wave

import com.lanvitia.wave.data.models.local.ReceivedWave
import com.lanvitia.wave.data.models.local.SentWave
import com.airbnb.mvrx.MavericksState

data class BuddyListState(
    val receivedWaves: List<ReceivedWave> = emptyList(),
    val sentWaves: List<SentWave> = emptyList(),
    val waveChannelLoading: Boolean = false,
) : MavericksState
