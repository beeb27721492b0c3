/*
 * Suspending call that asks the channel repository to hide from the replay audience of the state's
 * channel.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState

class HideFromAudienceRequest(
    private val model: ReplayControlModel,
    private val state: ReplayChannelState
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.channelRepo.hideFromReplayAudience(state.channelId)
    }
}
