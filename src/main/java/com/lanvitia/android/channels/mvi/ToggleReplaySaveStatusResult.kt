package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import app.accessibility.replaySaveStatusMessage
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent

class ToggleReplaySaveStatusResult(
    private val viewModel: ChannelViewModel,
    private val state: ChannelState,
) :
    Function2<ChannelState, Async<Unit>, ChannelState> {
    /**
     * On success the saved flag is the flipped one; otherwise the incoming state stays untouched.
     */
    override fun invoke(s: ChannelState, p2: Async<Unit>): ChannelState {
        when (p2) {
            is Success -> {
                // On success, the event and the stored flag both use the negation of the starting
                // value, so they always agree.
                viewModel.sendEvent(
                    replaySaveStatusMessage(
                        viewModel.resources, !state.isReplaySaved
                    )
                )
                // Store the flipped save status captured from the state the toggle started with
                return s.copy(isReplaySaved = !state.isReplaySaved)
            }
            is Fail -> {
                // On failure the saved flag is left as it was and only an error message is shown.
                viewModel.sendEvent(
                    ShowErrorEvent(
                        viewModel.errorMessageFactory.getErrorMessage(
                            p2.error,
                        ),
                    ),
                )
            }
            else -> {}
        }
        return s
    }
}
