/*
 * Picks the banner message from the state's isJustListening flag: true gives the just-listening
 * text, and false gives the moved-to-audience text.
 */
package com.lanvitia.android.ui.channels

import androidx.annotation.StringRes
import app.ui.banner.BannerBuilder
import app.replay.ChannelState
import com.lanvitia.app.R

class MovedToAudienceBanner(private val state: ChannelState) :
	Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		@StringRes val res = if (state.isJustListening) {
			R.string.moved_to_just_listening
		} else {
			R.string.moved_to_audience
		}
		builder.setMessageRes(res)
	}
}
