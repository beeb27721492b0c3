/*
 * Configures a banner with the room-ended text and marks it with Banner.Style.Negative on the same
 * builder.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.app.R

object RoomEndedBanner : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		builder.setMessageRes(R.string.room_ended_alert)
		builder.setStyle(Banner.Style.Negative)
	}
}
