/*
 * Suspending leave work: it leaves the RTC session, then leaves the repo channel for the captured
 * state's id, and disconnects waveRepo only when that state was on stage.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState

class LeaveChannelSuspend(
    private val model: ChannelControlModel,
    private val state: ChannelControlState,
) {
    suspend operator fun invoke() {
        model.rtcWrapper.leave()
        model.channelRepo.leaveChannel(state.channelId)
        if (state.isOnStage) {
            model.waveRepo.disconnect()
        }
    }
}
