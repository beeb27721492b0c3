package com.lanvitia.android.channels.mvi

import app.channel.action.NavigateToChannelInsights
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

/** State block in [handleShowChannelInsights]. **/
internal class ChannelViewModelHandleShowChannelInsights1(
  private val viewModel: ChannelViewModel
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    viewModel.actionTrailRecorder.recordTappedShowChannelInsights(
      channel = state.channelId,
      source = state.sourceLocation,
      isReplay = state.shareType == "Share-Type-Replay"
    )

    // Runs after recording; a null channel (or one without the room's access) throws IllegalArgumentException here, after the tap has
    // already been recorded.
    viewModel.sendEvent(
      NavigateToChannelInsights(channel = requireNotNull(state.channel as? LocalWithAccessChannel))
    )
  }
}
