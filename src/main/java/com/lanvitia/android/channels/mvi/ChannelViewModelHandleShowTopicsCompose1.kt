/*
 * Sends a navigation event that opens the topics composer with the topics read from the current
 * state, without changing that state.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.NavigateToShowTopicsCompose
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState
import com.lanvitia.rooms.settings.ui.topics

/** State block in [handleShowTopicsCompose]. **/
internal class ChannelViewModelHandleShowTopicsCompose1(
  private val viewModel: ChannelViewModel
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    viewModel.sendEvent(NavigateToShowTopicsCompose(topics = state.topics))
  }
}
