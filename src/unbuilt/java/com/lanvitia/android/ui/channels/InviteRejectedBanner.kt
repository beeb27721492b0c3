/*
 * Builds a negatively styled banner saying an invite to speak was rejected, with the user name
 * from the alert's message filled into the string.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowAlertFromMessage
import app.ui.banner.BannerBuilder
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.app.R

class InviteRejectedBanner(
	private val alert: ShowAlertFromMessage,
	private val fragment: ChannelFragment
) :
	Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		// Requires the alert's message to be a ChannelUserMessage; any other type throws
		// ClassCastException before any builder call is made.
		val alertMsg = alert.message as ChannelUserMessage
		builder.setMessage(fragment.getString(R.string.invite_to_speak_rejected, alertMsg.userName))
		builder.setStyle(Banner.Style.Negative)
	}
}
