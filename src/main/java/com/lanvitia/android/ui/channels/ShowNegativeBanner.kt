/*
 * Copies the text of an ErrorMessage event into a banner builder's message.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

class ShowNegativeBanner(private val event: BannerEvent) : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		// The event must be an ErrorMessage; any other BannerEvent throws ClassCastException here,
		// at invoke time rather than at construction.
		builder.setMessage((event as ErrorMessage).message)
	}
}
