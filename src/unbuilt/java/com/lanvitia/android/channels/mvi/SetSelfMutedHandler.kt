/*
 * Sends a self-mute change to the RTC layer. It builds a MuteRequest from the session id, the
 * state's channel id, the RTC channel for the state's mode and the muted flag, then passes it to
 * rtcWrapper.setSelfMuted.
 */
package com.lanvitia.android.channels.mvi

import app.main.core.channels.rtc.MuteRequest
import app.main.core.channels.state.ChannelControlState

class SetSelfMutedHandler(
    private val model: ChannelControlModel,
    private val muted: Boolean
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        with(model) {
            // The trailing lambda given to execute returns its receiver unchanged.
            suspend {
                val muteRequest = MuteRequest(
                    model.sessionRepo.id,
                    channelId = state.id,
                    rtcChannel = model.channelFor(state.mode),
                    muted = muted
                )
                model.rtcWrapper.setSelfMuted(muteRequest)
            }.execute { this }
        }
    }
}
