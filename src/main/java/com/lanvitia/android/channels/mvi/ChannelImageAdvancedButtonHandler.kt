/*
 * Starts the advance-game request for a channel state and passes each of its stages to
 * AdvanceGameResultReducer.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class ChannelImageAdvancedButtonHandler(
    private val viewModel: ChannelViewModel,
) : (ChannelState) -> Unit {
    override fun invoke(channelState: ChannelState) {
        // Without a channel image, nothing is started.
        if (channelState.channelImage != null) {
            with(viewModel) {
                execute({ advanceChannelGame(viewModel, channelState) }, AdvanceGameResultReducer(viewModel))
            }
        }
    }
}
