/*
 * Fills a speaker-invite banner with the invite's message, a primary button labelled with the
 * invite's own text and handled by SpeakerInviteClickListener, and a maybe-later secondary button.
 * Both listeners also receive the banner itself.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowInviteMessage
import app.channel.listeners.BannerPrimaryActionListener
import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

class SpeakerInviteBanner(

    private val invite: ShowInviteMessage,

    private val fragment: ChannelFragment

) : (BannerBuilder) -> Unit {

    override fun invoke(banner: BannerBuilder) {

        banner.setMessage(invite.message)

        banner.setPrimaryAction(

            invite.positiveButtonText,

            SpeakerInviteClickListener(fragment, invite, banner)

        )

        banner.setSecondaryAction(

            fragment.getString(R.string.maybe_later),

            BannerPrimaryActionListener(fragment, banner)

        )

    }

}
