/*
 * Logs a share tap and, if sharing is allowed, opens the share sheet with the channel's menu
 * options.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowShareChannelActionSheet
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

/** State block in [handleShareChannel]. **/
internal class ChannelViewModelHandleShareChannel1(private val viewModel: ChannelViewModel) :
  Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    // Recording happens before the permission check, so taps are logged even when no sheet opens.
    viewModel.actionTrailRecorder.recordChannelShareTapped(
      channel = state.channelId,
      source = state.sourceLocation,
      isReplay = state.shareType == "Share-Type-Replay"
    )
    if (state.canShareChannel) {
      // Throws IllegalStateException if sharing is allowed but no channel is loaded.
      val channel = checkNotNull(state.channel)
      viewModel.sendEvent(
        ShowShareChannelActionSheet(
          channel = channel,
          shareType = state.shareType,
          sourceLocation = state.sourceLocation,
          shareMenuOptions = channel.shareMenuOptions
        )
      )
    }
  }
}
