/*
 * Sends a wave to the given user through the wave repository, tagged with the profile source
 * location.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

class SendWaveRequest(
    private val viewModel: ProfileViewModel,
    private val user: User,
) {
    suspend operator fun invoke() {
        viewModel.waveRepository.sendWave(user, source = SourceLocation.PROFILE)
    }
}
