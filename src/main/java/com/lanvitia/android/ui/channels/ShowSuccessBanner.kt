/*
 * Copies the text of a ClubBannerSuccess event into a banner builder's message.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

class ShowSuccessBanner(private val event: BannerEvent) : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		// Because the cast happens here, a BannerEvent of another type fails with
		// ClassCastException only when the banner is built.
		builder.setMessage((event as ClubBannerSuccess).message)
	}
}
