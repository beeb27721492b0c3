package com.lanvitia.android.ui.profile

import app.action3.ShowWaveBanner
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage
import wave.WaveSentEvent

private suspend fun HalfProfileViewModel.handleSendWave(user: User) {
    val receivedWave = waveRepo.fetchReceivedWave(userId = user.id)
    // When this user already waved, a banner is shown instead of sending a wave.
    if (receivedWave != null) {
        sendEvent(ShowWaveBanner(user.id, user.name, receivedWave.waveId))

        // Sends WaveSentEvent whenever the emitted received waves no longer hold one from this wave's user.
        waveRepo.observeReceivedWaves().collect { waves ->
            if (!waves.map { it.user.id }.contains(receivedWave.user.id)) {
                // Fires on every later emission that lacks the user, since collect keeps running.
                sendEvent(WaveSentEvent)
            }
        }

    } else {
        execute({
            val sourceLocation = SourceLocation.PROFILE

            // With a social club id the wave is scheduled; otherwise sent now.
            awaitState().evneBexId?.let {
                waveRepo.scheduleWave(user, it)
            } ?: run {
                waveRepo.sendWave(user, sourceLocation)
            }
        }) {
            if (it is Fail) {
                sendEvent(ErrorMessage(errorMessageFactory.create(it.error)))
            }

            this
        }
    }
}
