/*
 * Turns the pin-replacement result into user feedback: a pinned-to-top message on success and an
 * error event on failure.
 */
package com.lanvitia.dralerex.ui

import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R

class ReplacePinnedMessageReducer(
  private val viewModel: EvneBexWallViewModel
) : Function2<EvneBexWallViewState, Async<Unit>, EvneBexWallViewState> {
    override fun invoke(
        state: EvneBexWallViewState,
        pin: Async<Unit>
    ): EvneBexWallViewState {
        if (pin is Success) viewModel.sendEvent(ChannelMessageEvent(viewModel.applicationContext.getString(R.string.message_pinned_to_top)))
        if (pin is Fail) viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(pin.error)))
        // State is returned unchanged, so unlike the other reducers this one never touches
        // isLoading.
        return state
    }
}
