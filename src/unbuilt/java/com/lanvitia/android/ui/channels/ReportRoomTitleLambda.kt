/*
 * Calls ReportNavigation.reportRoomTitle with the fragment and the state's channel; when the
 * channel is null, nothing is called and null is returned.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.common.ReportNavigation

class ReportRoomTitleLambda(private val fragment: ChannelFragment) :
	Function1<ChannelState, Unit?> {
	override fun invoke(state: ChannelState): Unit? {
		return state.channel?.let { channel ->
			ReportNavigation.reportRoomTitle(fragment, channel)
		}
	}
}
