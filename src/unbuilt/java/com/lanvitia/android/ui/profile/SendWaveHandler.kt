package com.lanvitia.android.ui.profile

import app.action3.ShowWaveBanner
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage
import wave.WaveSentEvent
import android.view.View
import com.lanvitia.android.data.models.local.user.BasicUser
import app.action3.CancelWaveAction
import app.di2.ProfileState2 as ProfileState
import app.action3.SendWave
import kotlinx.coroutines.flow.first

private suspend fun HalfProfileViewModel.handleSendWave(user: User) {
    val receivedWave = waveRepo.fetchReceivedWave(userId = user.id)
    // When this user already waved, a banner is shown instead of sending a wave.
    if (receivedWave != null) {
        sendEvent(ShowWaveBanner(user.id, user.name, receivedWave.waveId))

        // Sends WaveSentEvent once the emitted received waves no longer hold one from this wave's user.
        waveRepo.observeReceivedWaves().first { waves ->
            !waves.map { it.user.id }.contains(receivedWave.user.id)
        }
        // Fires once, since first stops collecting at the first emission that lacks the user.
        sendEvent(WaveSentEvent)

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

public final class SendWaveHandler : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment
    private final val view: View

    constructor(fragment: ProfileFragment, view: View) : super()  {
        this.fragment = fragment
        this.view = view
    }

    public override fun invoke(it: ProfileState) {
        val userId: Int? = it.userId
        // Without a user id neither a wave nor a cancel can be addressed, so the tap is ignored.
        if (userId != null) {
            // A tap on an already sent wave cancels it instead of sending another.
            if (it.waveSent) {
                this.fragment.viewModel.dispatch(CancelWaveAction(userId))
            } else {
                // Haptic feedback is given only when sending, never on cancel.
                this.view.performHapticFeedback(1)
                // Falls back to a minimal user built from the id when no basic user is loaded
                val basicUser: BasicUser = it.basicUser ?: BasicUser(userId, it.userProfile?.name)
                this.fragment.viewModel.dispatch(SendWave(basicUser))
            }
        }
    }
}
