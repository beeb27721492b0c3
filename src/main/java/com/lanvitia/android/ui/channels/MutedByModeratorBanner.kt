/*
 * Sets a banner builder's message to the muted-by-moderator string and leaves the builder's style
 * as it was.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object MutedByModeratorBanner : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		builder.setMessageRes(R.string.muted_by_moderator)
	}
}
