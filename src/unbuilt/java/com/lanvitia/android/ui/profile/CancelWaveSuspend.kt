/*
 * Cancels a wave by passing its id to waveRepo.dismissWave and returns Unit.
 */
package com.lanvitia.android.ui.profile

internal suspend fun cancelWaveSuspend(model: HalfProfileViewModel, waveId: Int): Unit =
    model.waveRepo.dismissWave(waveId)
