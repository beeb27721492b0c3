/*
 * Handles an end-channel request, acting only when the source state is a live channel: it sends a
 * confirmation event when the config asks for one and more than one user is present, and otherwise
 * ends the channel.
 */
package com.lanvitia.android.channels.mvi

import control.EndChannel
import app.action2.RequestEndChannel
import app.action2.ShowEndConfirmation
import app.replay.ChannelState
import l4.LiveChannelState

internal class EndChannelHandler(private val config: RequestEndChannel, private val model: ChannelViewModel) :
    (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        (state.sourceState as? LiveChannelState)?.let { audioState ->
            if (config.requiresConfirmation && audioState.users.count() > 1) {
                model.sendEvent(ShowEndConfirmation(audioState.users.count()))
            } else {
                model.controlModel.processAction(EndChannel)
            }
        }
    }
}
