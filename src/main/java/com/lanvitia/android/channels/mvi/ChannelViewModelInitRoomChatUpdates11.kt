/*
 * Reducer that replaces the stored room chat message count with the captured value; it does not
 * add to the previous count.
 */
package com.lanvitia.android.channels.mvi

import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

/** Lambda for [setState] in [setRoomChatMessageCount]. **/
internal class ChannelViewModelInitRoomChatUpdates11(
  private val messageCount: Int
) : Lambda<ChannelState>(1), Function1<ChannelState, ChannelState> {
  override fun invoke(state: ChannelState): ChannelState {
    return state.copy(roomChatMessageCount = messageCount)
  }
}
