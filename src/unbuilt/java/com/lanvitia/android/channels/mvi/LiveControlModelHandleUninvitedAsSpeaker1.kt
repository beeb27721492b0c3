/*
 * Asks the RTC client to leave the current channel, using the state's channel name and mode, then
 * refreshes the pub-sub client.
 */
package com.lanvitia.android.channels.mvi

import api.ApiResponse
import l4.LiveChannelState
import kotlinx.coroutines.launch

internal class LiveControlModelHandleUninvitedAsSpeaker1(
  private val model: LiveControlModel
) : Function1<LiveChannelState, Unit> {
  override fun invoke(state: LiveChannelState) {
    // invoke returns at once; the work runs later on model.scope with the state captured now.
    model.scope.launch {
      model.rtcClient.send(
        ApiResponse(
          user_id = model.loggedInUserId,
          token = null,
          channel = state.channelName(),
          mute = false,
          leave = true,
          state.rtcConfig.mode
        )
      )
      model.pubSubClient.refresh()
    }
  }
}
