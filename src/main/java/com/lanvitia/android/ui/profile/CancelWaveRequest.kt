/*
 * Cancels the wave with the given id and returns Unit, discarding the repository's result.
 */
package com.lanvitia.android.ui.profile

internal suspend fun HalfProfileViewModel.cancelWaveRequest(waveId: Int) {
    waveRepo.cancelWave(waveId)
}
