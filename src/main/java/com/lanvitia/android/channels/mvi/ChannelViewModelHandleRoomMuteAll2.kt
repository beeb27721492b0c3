/*
 * Reducer for the mute-all request. It turns the request's outcome into a user-facing event: an
 * error message on failure, or a confirmation string on success. The channel state is left as it
 * was.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

internal class ChannelViewModelHandleRoomMuteAll2(
  private val viewModel: ChannelViewModel
) : Lambda<ChannelState>(2), Function2<ChannelState, Async<*>, ChannelState> {
  override fun invoke(state: ChannelState, result: Async<*>): ChannelState {
    if (result is Fail) {
      viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.getErrorMessage(result.error)))
    }
    if (result is Success) {
      viewModel.sendEvent(
        ChannelMessageEvent(message = viewModel.resources.getString(R.string.mute_others_success))
      )
    }
    // Loading and uninitialized results send nothing.
    return state
  }
}
