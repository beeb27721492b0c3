/*
 * Chooses between two made-moderator messages depending on the room's audience type.
 */
package com.lanvitia.android.ui.channels

import audience.ChannelAudience
import app.ui.banner.BannerBuilder
import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.app.R

class MadeModeratorBanner(private val state: ChannelState) : Function1<BannerBuilder, Unit> {
	override fun invoke(builder: BannerBuilder) {
		val channel = state.channel
		// A null channel yields a null audience type, which falls through to the plain
		// made-moderator message; only AudienceType.SOCIAL selects the evolved-social text.
		val audienceType = channel?.let { ChannelAudience.getAudienceType(it) }
		if (audienceType == AudienceType.SOCIAL) {
			builder.setMessageRes(R.string.room_alert_made_moderator_evolved_social_room)
		} else {
			builder.setMessageRes(R.string.room_alert_made_moderator)
		}
	}
}
