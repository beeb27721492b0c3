/*
 * Opens the share composer for the current channel; when the state holds no channel, nothing is
 * sent and the tap is dropped silently.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.NavigateToShareComposer
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

internal class ChannelViewModelHandleShowShareComposer1(
  private val viewModel: ChannelViewModel
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    state.channel?.also {
      viewModel.sendEvent(NavigateToShareComposer(channel = it))
    }
  }
}
