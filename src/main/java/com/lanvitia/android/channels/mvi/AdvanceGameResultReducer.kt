/*
 * Reduces each stage of the advance-game request into channel state, posting a localized
 * confirmation event on success and an error event built from the failure's error on failure.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.replay.ChannelState

internal class AdvanceGameResultReducer(
    private val viewModel: ChannelViewModel
) : (ChannelState, Async<*>) -> ChannelState {
    override fun invoke(
        channelState: ChannelState,
        result: Async<*>
    ) = channelState.run {
        if (result is Success) {
            val string = viewModel.resources.getString(R.string.advance_game_success_message)
            viewModel.sendEvent(ChannelMessageEvent(string))
        }
        if (result is Fail) {
            val message = viewModel.errorMessageFactory.getErrorMessage(result.error)
            viewModel.sendEvent(ShowErrorEvent(message))
        }
        // The flag is true only while the request is Loading; any other result, Uninitialized
        // included, clears it.
        copy(isAdvancingGame = result is Loading)
    }
}
