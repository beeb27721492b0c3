/*
 * Shows the fragment's recent-speakers report for the state's channel, passing along that state's
 * recentSpeakers.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.common.showReportRecentSpeakers

class RecentlyDepartedSpeakersReport(private val fragment: ChannelFragment) : (ChannelState) -> Unit? {
    /**
     * Returns null without reporting when the state holds no channel; both values come from the
     * same state.
     */
    override fun invoke(state: ChannelState) = state.channel
        ?.let {
            fragment.showReportRecentSpeakers(
                it,
                state.recentSpeakers
            )
        }
}
