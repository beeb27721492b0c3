/*
 * Sets the banner message to the joined-as-listener string formatted with the channel user's
 * displayName, rather than the username used by the dialogs.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R

class JoinedAsListenerBanner(
	private val fragment: ChannelFragment,
	private val channel: UserInChannel
) :
	Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		builder.setMessage(fragment.getString(R.string.joined_as_listener, channel.displayName))
	}
}
