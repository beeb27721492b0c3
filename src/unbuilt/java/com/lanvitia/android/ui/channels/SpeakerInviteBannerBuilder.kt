/*
 * Fills a speaker-invite banner with the invite's own message and positive text, plus a fixed
 * "maybe later" negative button.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.ShowInviteMessage
import app.channel.listeners.BannerActionClickListener
import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal class SpeakerInviteBannerBuilder(
    private val invite: ShowInviteMessage,
    private val fragment: ChannelFragment,
    ) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(invite.message)
        // The positive listener is also given the invite. The negative BannerActionClickListener
        // gets only the fragment and the banner.
        banner.setPositiveButton(
            invite.positiveButtonText,
            ChannelUserInviteClickListener(
                fragment,
                invite,
                banner,
                1
            )
        )
        // Unlike the positive label, this text comes from a string resource, so it does not vary
        // with the invite.
        banner.setNegativeButton(
            fragment.getString(R.string.maybe_later),
            BannerActionClickListener(
                fragment,
                banner,
                1
            )
        )
    }
}
