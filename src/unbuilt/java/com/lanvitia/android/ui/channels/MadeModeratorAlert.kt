/*
 * Given the current ChannelState, wraps it in a MadeModeratorBanner and passes that builder
 * function to MiscUtils.showFragmentBanner for this fragment.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import app.util4.MiscUtils

class MadeModeratorAlert(
	private val fragment: ChannelFragment,
) : Function1<ChannelState, Unit> {
	override fun invoke(state: ChannelState) {
		val bannerBuilder = MadeModeratorBanner(state)
		MiscUtils.showFragmentBanner(fragment, bannerBuilder)
	}
}
