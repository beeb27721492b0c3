/*
 * Fills a banner builder by reading the view model's current state through
 * ViewStates.withCurrentState, letting RoomOpenedUpBanner write the message into that same
 * builder.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowAlertFromMessage
import app.ui.banner.BannerBuilder
import viewstate.ViewStates

class RoomOpenedUpAlert(
	private val fragment: ChannelFragment,
	private val alert: ShowAlertFromMessage
) : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		ViewStates.withCurrentState(fragment.viewModel, RoomOpenedUpBanner(alert, builder))
	}
}
