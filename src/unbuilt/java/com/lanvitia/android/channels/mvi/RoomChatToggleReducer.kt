package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent
import app.replay.ChannelState

/**
 * Posts an error event when toggling the room chat fails; the state itself is left unchanged.
 */
internal class RoomChatToggleReducer(
    private val viewModel: ChannelViewModel
) : (ChannelState, Async<*>) -> ChannelState {
    override fun invoke(
        channelState: ChannelState,
        result: Async<*>
    ) = channelState.run {
        if (result is Fail) {
            val message = viewModel.errorMessageFactory.getMessage(result.error)
            viewModel.postEvent(ShowErrorEvent(message))
        }
        this
    }
}
