/*
 * Rebuilds the channel's localUserCapabilities from an UpdateUserCapabilities payload and returns
 * a new state with all other fields copied.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.LocalUserCapabilities
import com.lanvitia.android.data.models.local.channel.UpdateUserCapabilities
import id.orFalse

internal class HandleUpdateUserCapabilities1(private val capabilities: UpdateUserCapabilities) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState) = state.copy(
        channel = state.channel.run {
            copy(
                localUserCapabilities = localUserCapabilities.run {
                    // canEnd and canSave come from the payload through orFalse, while canShare is
                    // carried over from the current capabilities because the payload is not read
                    // for it.
                    LocalUserCapabilities(
                        canEnd = capabilities.canEndRoom.orFalse(),
                        canSave = capabilities.canSave.orFalse(),
                        canShare = this.canShare
                    )
                }
            )
        }
    )
}
