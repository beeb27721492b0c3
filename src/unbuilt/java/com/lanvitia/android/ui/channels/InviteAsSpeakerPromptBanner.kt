/*
 * Fills an invite-to-speak prompt banner with the given message, an invite-to-speak primary button
 * and a dismiss button. The primary listener receives the fragment, the user and the banner; the
 * dismiss listener receives only the fragment and the banner.
 */
package com.lanvitia.android.ui.channels

import app.channel.listeners.ChannelBannerDismissListener
import app.channel.listeners.ChannelBannerUserClickListener
import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.app.R

class InviteAsSpeakerPromptBanner(

    private val message: String,

    private val fragment: ChannelFragment,

    private val userInChannel: UserInChannel

) : (BannerBuilder) -> Unit {

    override fun invoke(banner: BannerBuilder) {

        banner.setMessage(message)

        // userInChannel is fixed when this object is built, so the button acts on that user even
        // if the channel has changed since.
        banner.setPrimaryAction(

            fragment.getString(R.string.invite_to_speak),

            ChannelBannerUserClickListener(fragment, userInChannel, banner)

        )

        banner.setSecondaryAction(

            fragment.getString(R.string.dismiss),

            ChannelBannerDismissListener(fragment, banner)

        )

    }

}
