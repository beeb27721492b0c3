package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import control.RefreshChannel
import viewmodel.ShowErrorEvent
import app.replay.ChannelState

internal class RemovePinnedLinkReducer(
    private val viewModel: ChannelViewModel
) : (ChannelState, Async<*>) -> ChannelState {
    override fun invoke(
        channelState: ChannelState,
        result: Async<*>
    ) = channelState.run {
        // Failures are surfaced; once the link is removed the room reads its links again. Every
        // stage leaves the state here unchanged.
        if (result is Fail) {
            val message = viewModel.errorMessageFactory.getErrorMessage(result.error)
            viewModel.postEvent(ShowErrorEvent(message))
        }
        if (result is Success) viewModel.processAction(RefreshChannel)
        this
    }
}
