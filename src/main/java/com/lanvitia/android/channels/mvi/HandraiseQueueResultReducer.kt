/*
 * Stores each stage of the hand-raise queue fetch in ChannelState. On failure, it also shows an
 * error message built from the error.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent
import com.lanvitia.android.data.models.remote.response.GetHandraiseQueueResponse as HandraiseQueueResponse

internal class HandraiseQueueResultReducer(
    private val viewModel: ChannelViewModel
) : (ChannelState, Async<HandraiseQueueResponse>) -> ChannelState {
    override fun invoke(
        state: ChannelState,
        asyncResult: Async<HandraiseQueueResponse>
    ): ChannelState {
        if (asyncResult is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.getErrorMessage(asyncResult.error)))
        }

        // Every Async value is kept, Loading included, so readers of handraiseQueueRequest can see
        // progress, data or failure.
        return state.copy(handraiseQueueRequest = asyncResult)
    }
}
