/*
 * Rejects a speaker invite for the stored speakerId. It runs a RejectSpeakerInviteUpdate built
 * from the model and the given state, with RejectSpeakerInviteNoOp as its reducer.
 */
package com.lanvitia.android.channels.mvi

import app.main.core.channels.state.ChannelControlState

class RejectSpeakerInviteHandler(
    private val model: ChannelControlModel,
    private val speakerId: Int
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        with(model) {
            RejectSpeakerInviteUpdate(model, state, speakerId).execute(
                reducer = RejectSpeakerInviteNoOp()
            )
        }
    }
}
