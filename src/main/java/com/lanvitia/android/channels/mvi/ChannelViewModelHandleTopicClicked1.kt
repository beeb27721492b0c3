/*
 * Navigates after a topic tap, either to the topics composer or to the topic itself.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.NavigateToShowTopicsCompose
import app.channel.action.NavigateToTopic
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState
import com.lanvitia.rooms.settings.ui.topics

/** State block in [handleTopicClicked]. **/
internal class ChannelViewModelHandleTopicClicked1(
  private val viewModel: ChannelViewModel,
  private val topicId: Int,
  private val extras: Map<String, Any?>
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    // With topics enabled, the composer opens and the topic id and extras are ignored.
    if (state.topicsEnabled) {
      viewModel.sendEvent(NavigateToShowTopicsCompose(topics = state.topics))
      return
    }

    // Null extras are dropped, so {a=1, b=null} becomes {a=1}.
    viewModel.sendEvent(NavigateToTopic(topicId, extras.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()))
  }
}
