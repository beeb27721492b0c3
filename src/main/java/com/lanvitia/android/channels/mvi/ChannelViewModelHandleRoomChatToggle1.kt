/*
 * Runs the repository call that sets the current channel's message setting to the captured flag
 * and shows an error event if the call fails.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState
import viewmodel.ShowErrorEvent

/** State block in [handleRoomChatToggle]: switches room chat on or off. **/
internal class ChannelViewModelHandleRoomChatToggle1(
  private val viewModel: ChannelViewModel,
  private val enabled: Boolean
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    with(viewModel) {
      execute({
        channelRepo.updateChannelMessageSetting(state.channelId, enabled) }) { current, result ->
        if (result is Fail) {
          sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(result.error)))
        }
        // The state is returned unchanged for every result, so only the repository side changes.
        current
      }
    }
  }
}
