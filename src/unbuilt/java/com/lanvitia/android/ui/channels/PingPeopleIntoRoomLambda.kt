/*
 * When the state has a channel, runs ShowPingIntoRoomNavigation for it as a child transaction of
 * the fragment; with no channel it does nothing and returns null.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.extensions.runChildTransactionSafely

class PingPeopleIntoRoomLambda(private val channelFragment: ChannelFragment) :
	Function1<ChannelState, Unit?> {
	override fun invoke(state: ChannelState): Unit? {
		return state.channel?.let { channel ->
			channelFragment.runChildTransactionSafely(ShowPingIntoRoomNavigation(channel))
		}
	}
}
