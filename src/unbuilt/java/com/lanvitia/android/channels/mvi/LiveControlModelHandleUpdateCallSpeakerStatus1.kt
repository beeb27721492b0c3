/*
 * Tracks who is talking on the call by adding or removing the given user in speakerIds according
 * to the message.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage

internal class LiveControlModelHandleUpdateCallSpeakerStatus1(
  private val message: AllUserMessage,
  private val userId: Int
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    return state.copy(
        users = state.users.copy(
            speakerIds = state.users.speakerIds.toMutableSet().apply {
              // Only an explicit true adds the user; false or null removes them. Because
              // speakerIds is a set, repeated messages are harmless.
              if (message.speaking == true) {
                add(userId)
              } else {
                remove(userId)
              }
            }
        )
    )
  }
}
