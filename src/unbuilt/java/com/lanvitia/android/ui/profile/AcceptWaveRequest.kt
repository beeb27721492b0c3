/*
 * Suspend call that accepts a wave from userId with the given token through the view model's wave
 * repository. It tags the call with the PROFILE source location and returns the channel the
 * repository gives back.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.user.SourceLocation

internal class AcceptWaveRequest(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int,
    private val token: String
) : suspend () -> RemoteChannelInRoomWithAccess {
    override suspend fun invoke(): RemoteChannelInRoomWithAccess {
        // AcceptWaveSetter runs this through execute, so AcceptWaveResponse receives the result.
        return viewModel.waveRepo.acceptWave(
            fromUserId = userId,
            token = token,
            sourceLocation = SourceLocation.PROFILE
        )
    }
}
