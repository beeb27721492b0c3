/*
 * Copies the state with the channel's name replaced by the given title, which is used exactly as
 * passed, even when it is empty.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class UpdateChannelTitleAction(private val title: String) :
    (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        return state.copy(
            channel = state.channel.copy(
                name = title
            )
        )
    }
}
