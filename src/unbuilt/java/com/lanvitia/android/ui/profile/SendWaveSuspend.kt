/*
 * Handles a wave for a user. If a received wave from that user exists, it shows a banner and
 * watches received waves. Otherwise it sends a new wave as an async job reduced by
 * SendWaveResponse.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User
import app.di2.ShowWaveBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SendWaveSuspend(
    private val viewModel: HalfProfileViewModel,
    private val user: User
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wave = viewModel.waveRepo.getReceivedWave(user.id)
        if (wave != null) {
            viewModel.sendEvent(ShowWaveBanner(user.id, user.name, wave.waveId))
            // collectLatest suspends while the flow keeps emitting, so this branch stays active
            // for as long as the waves are watched.
            viewModel.waveRepo.receivedWaves().collectLatest(SendWaveCollectWaves(wave, viewModel))
        } else {
            viewModel.execute(SendWaveFollowUp(viewModel, user), SendWaveResponse(viewModel))
        }
    }
}
