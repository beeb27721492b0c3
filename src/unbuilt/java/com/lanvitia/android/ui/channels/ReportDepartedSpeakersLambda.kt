/*
 * Calls ReportNavigation.reportRecentlyDepartedSpeakers with the fragment, the channel and the
 * state's recentlyDepartedSpeakers; a null channel skips the call and returns null.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.common.ReportNavigation

class ReportDepartedSpeakersLambda(private val fragment: ChannelFragment) :
	Function1<ChannelState, Unit?> {
	override fun invoke(state: ChannelState): Unit? {
		return state.channel?.let { channel ->
			ReportNavigation.reportRecentlyDepartedSpeakers(fragment, channel, state.recentlyDepartedSpeakers)
		}
	}
}
