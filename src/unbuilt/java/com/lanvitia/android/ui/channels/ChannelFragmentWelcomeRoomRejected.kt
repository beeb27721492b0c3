/*
 * Fills a banner that says the welcome room was declined and names the channel. Its primary action
 * is handled by ChannelFragmentWelcomeRoomDismiss and its secondary action by BannerDismiss.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R
import listeners.BannerDismiss
import listeners.ChannelFragmentWelcomeRoomDismiss

class ChannelFragmentWelcomeRoomRejected(
    private val fragment: ChannelFragment,
    private val channel: UserInChannel
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // channel.name fills the format argument of the declined message.
        val message = fragment.getString(
            R.string.welcome_room_declined,
            channel.name
        )
        banner.message(message)

        // The dismiss handler gets this same banner builder as well as the fragment.
        banner.primaryAction(
            fragment.getString(R.string.welcome_room_dismiss),
            ChannelFragmentWelcomeRoomDismiss(fragment, banner)
        )

        banner.secondaryAction(fragment.getString(R.string.welcome_room_stay), BannerDismiss(banner, 0))
    }
}
