package com.lanvitia.android.channels.mvi

import channelactions.EndChannel
import app.action2.RequestEndChannel
import app.action2.ShowEndConfirmation
import app.replay.ChannelState
import l4.LiveChannelState

internal class EndChannelHandler(private val config: RequestEndChannel, private val model: ChannelViewModel) :
    (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        (state.sourceState as? LiveChannelState)?.let { audioState ->
            if (config.requiresConfirmation && audioState.users.size > 1) {
                model.emitEvent(ShowEndConfirmation(audioState.users.size))
            } else {
                model.controlModel.send(EndChannel)
            }
        }
    }
}
