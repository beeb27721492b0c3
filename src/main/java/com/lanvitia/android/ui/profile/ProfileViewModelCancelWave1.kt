/*
 * Cancels a wave through waveRepo, suspending until the repository call returns.
 */
package com.lanvitia.android.ui.profile

internal suspend fun ProfileViewModel.cancelWave1(externalNumber: Int) {
    waveRepo.cancelWave(externalNumber)
}
