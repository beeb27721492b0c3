/*
 * Suspending call that fetches the replayers of the given channel through the model's channel
 * repository and returns the response unchanged.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.remote.response.GetChannelReplayersResponse

class GetChannelReplayersRequest(
    private val model: ReplayControlModel,
    private val channelId: String
) : suspend () -> GetChannelReplayersResponse {
    override suspend operator fun invoke(): GetChannelReplayersResponse {
        return model.channelRepo.getChannelReplayers(channelId)
    }
}
