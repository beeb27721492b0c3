/*
 * Suspend block that sends a wave to the user. It first awaits the view model's current state to
 * choose where the wave goes.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

internal class SendWaveFollowUp(
    private val viewModel: HalfProfileViewModel,
    private val user: User
) : suspend () -> Unit {
    override suspend fun invoke() {
        val state = viewModel.awaitState()
        val clubId = state.evneBexId
        // A non-null evneBexId is passed as the club id; otherwise the wave is sent with PROFILE
        // as its source location.
        if (clubId != null) {
            viewModel.waveRepo.sendWaveToClub(user, clubId)
        } else {
            viewModel.waveRepo.sendWave(user, SourceLocation.PROFILE)
        }
    }
}
