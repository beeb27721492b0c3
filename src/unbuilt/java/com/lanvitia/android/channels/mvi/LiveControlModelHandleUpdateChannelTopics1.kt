/*
 * Replaces the state's topics with whatever the message holds, even if empty; nothing is merged
 * with the old topics.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage

internal class LiveControlModelHandleUpdateChannelTopics1(
  private val message: AllUserMessage
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    return state.copy(topics = message.topics)
  }
}
