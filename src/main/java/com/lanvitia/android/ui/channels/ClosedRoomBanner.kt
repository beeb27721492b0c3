/*
 * Fills a banner builder with the closed-room explanation text and leaves the banner's style
 * untouched.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object ClosedRoomBanner : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		builder.setMessageRes(R.string.room_access_closed_room_explanation)
	}
}
