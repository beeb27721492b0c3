/*
 * Fills a BannerBuilder with the given message and two actions. Both click listeners receive the
 * fragment, the banner itself and a zero, and the primary listener also receives the user.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import app.channel.listeners.BannerActionClickListener
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R

/**
 * The field named channel holds a UserInChannel, not a channel object.
 */
internal class InviteAsSpeakerBanner(
    val message: String,
    val fragment: ChannelFragment,
    val channel: UserInChannel
) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(message)
        banner.setPrimaryAction(fragment.getString(R.string.invite_to_speak),
            ChannelUserInviteClickListener(fragment, channel, banner, 0))
        banner.setSecondaryAction(fragment.getString(R.string.dismiss),
            BannerActionClickListener(fragment, banner, 0))
    }
}
