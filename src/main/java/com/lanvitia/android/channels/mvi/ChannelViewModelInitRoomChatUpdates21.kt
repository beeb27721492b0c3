/*
 * Reducer that overwrites the room chat enabled flag with the captured value, leaving every other
 * state field unchanged.
 */
package com.lanvitia.android.channels.mvi

import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

/** Lambda for [setState] in [setRoomChatEnabled]. **/
internal class ChannelViewModelInitRoomChatUpdates21(
  private val enabled: Boolean
) : Lambda<ChannelState>(1), Function1<ChannelState, ChannelState> {
  override fun invoke(state: ChannelState): ChannelState {
    return state.copy(roomChatEnabled = enabled)
  }
}
