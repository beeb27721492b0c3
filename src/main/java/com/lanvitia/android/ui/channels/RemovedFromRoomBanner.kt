/*
 * Configures a banner with the removed-from-room message and the Negative style, both set on the
 * same builder passed in.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.app.R

object RemovedFromRoomBanner : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		builder.setMessageRes(R.string.removed_from_room)
		builder.setStyle(Banner.Style.Negative)
	}
}
