/*
 * Replaces the channel's local user capabilities with those from an update, keeping every other
 * channel and state field.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.LocalUserCapabilities
import com.lanvitia.android.data.models.local.channel.UpdateUserCapabilities
import extensions.orFalse

internal class LiveControlModelHandleUpdateUserCapabilities1(
  private val capabilities: UpdateUserCapabilities
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState {
    val originCapabilities = state.channel.localUserCapabilities
    // Sharing is not part of the update and is carried over
    return state.copy(
        channel = state.channel.copy(localUserCapabilities = LocalUserCapabilities(
            canEndRoom = capabilities.canEndRoom.orFalse(),
            canSave = capabilities.canSave.orFalse(),
            canShare = originCapabilities.canShare
        ))
    )
  }
}
