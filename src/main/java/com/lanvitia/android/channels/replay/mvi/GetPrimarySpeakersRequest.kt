/*
 * Suspending call that fetches the primary speaker list of the given channel through the model's
 * channel repository.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.PrimarySpeakersResponse

class GetPrimarySpeakersRequest(
    private val model: ReplayControlModel,
    private val channelId: String
) : suspend () -> PrimarySpeakersResponse {
    override suspend operator fun invoke(): PrimarySpeakersResponse {
        return model.channelRepo.fetchPrimarySpeakerList(channelId)
    }
}
