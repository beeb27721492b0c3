/*
 * Opens the fragment's ping-into-room view for the state's channel.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState

class PingPeopleIntoRoom(private val fragment: ChannelFragment) : (ChannelState) -> Unit? {
    /**
     * Returns null and shows nothing when the state has no channel.
     */
    override fun invoke(state: ChannelState) =
        state.channel?.let { fragment.showPingIntoRoom(it) }
}
