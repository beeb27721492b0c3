/*
 * Picks the room-opened-up message by comparing the alert's sender with the current user.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowAlertFromMessage
import app.ui.banner.BannerBuilder
import app.replay.ChannelState
import com.lanvitia.app.R

class RoomOpenedUpBanner(
	private val alert: ShowAlertFromMessage,
	private val builder: BannerBuilder
) : Function1<ChannelState, Unit> {
	override fun invoke(channelState: ChannelState) {
		// With no current user the right side is null, so the self text appears only if the sender
		// id is also null; otherwise the participant text is used.
		val isFromSelf = alert.message.getFromUserId() == channelState.status.getCurrentUser()?.id
		if (isFromSelf) {
			builder.setMessageRes(R.string.room_access_room_opened_up_self)
		} else {
			builder.setMessageRes(R.string.room_access_room_opened_up_participant)
		}
	}
}
