/*
 * Shows the fragment's room-title report for the channel in a given state.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.common.showReportRoomTitle

class RoomTitleReport(private val fragment: ChannelFragment) : (ChannelState) -> Unit? {
    /**
     * Returns null and shows nothing if the state has no channel.
     */
    override fun invoke(state: ChannelState) = state.channel
        ?.let { fragment.showReportRoomTitle(it) }
}
