/*
 * Builds a banner message announcing an accepted invite to speak, inserting the user name taken
 * from the alert's message.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowAlertFromMessage
import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.app.R

class InviteAcceptedBanner(
	private val alert: ShowAlertFromMessage,
	private val fragment: ChannelFragment
) :
	Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		// The alert's message must be a ChannelUserMessage; any other type makes this cast throw
		// ClassCastException.
		val alertMsg = alert.message as ChannelUserMessage
		builder.setMessage(fragment.getString(R.string.invite_to_speak_accepted, alertMsg.userName))
	}
}
