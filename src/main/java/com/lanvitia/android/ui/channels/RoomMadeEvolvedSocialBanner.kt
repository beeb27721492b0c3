/*
 * Sets a banner builder's message to the room-made-evolved-social access string and leaves its
 * style unchanged.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object RoomMadeEvolvedSocialBanner : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		builder.setMessageRes(R.string.room_access_room_made_evolved_social)
	}
}
