/*
 * Wraps the ChannelState in a MovedToAudienceBanner and shows it through
 * MiscUtils.showFragmentBanner on the given fragment.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import app.util4.MiscUtils

class MovedToAudienceAlert(private val fragment: ChannelFragment) : Function1<ChannelState, Unit> {
	override fun invoke(state: ChannelState) {
		val bannerBuilder = MovedToAudienceBanner(state)
		MiscUtils.showFragmentBanner(fragment, bannerBuilder)
	}
}
