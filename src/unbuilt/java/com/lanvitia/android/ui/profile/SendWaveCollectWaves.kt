package com.lanvitia.android.ui.profile

import com.lanvitia.wave.data.models.local.ReceivedWave
import wave.WaveRescindedEvent

/**
 * Watches the received-wave list for one particular wave and reports when its sender drops out of
 * it.
 */
internal class SendWaveCollectWaves(
    private val wave: ReceivedWave,
    private val viewModel: HalfProfileViewModel
) : suspend (List<ReceivedWave>) -> Unit {
    override suspend fun invoke(waves: List<ReceivedWave>) {
        // Fires once the sender is no longer among the received waves
        if (!waves.map { it.fromUser.id }.contains(wave.fromUser.id)) {
            viewModel.sendEvent(WaveRescindedEvent)
        }
    }
}
