package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent
import app.replay.ChannelState

internal class RemovePinnedLinkReducer(
    private val viewModel: ChannelViewModel
) : (ChannelState, Async<*>) -> ChannelState {
    override fun invoke(
        channelState: ChannelState,
        result: Async<*>
    ) = channelState.run {
        // Only failures are surfaced; every stage leaves the state unchanged.
        if (result is Fail) {
            val message = viewModel.errorMessageFactory.getErrorMessage(result.error)
            viewModel.postEvent(ShowErrorEvent(message))
        }
        this
    }
}
