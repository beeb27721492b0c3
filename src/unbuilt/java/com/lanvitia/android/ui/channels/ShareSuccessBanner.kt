/*
 * Fills the banner shown after a successful channel share with a fixed message, a primary action
 * whose listener gets the fragment and the banner, and a secondary action whose listener gets only
 * the banner. It also turns on autoDismiss.
 */
package com.lanvitia.android.ui.channels

import app.channel.listeners.BannerActionListener
import app.channel.listeners.BannerDismissListener
import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal class ShareSuccessBanner(

    private val fragment: ChannelFragment
) : (BannerBuilder) -> Unit {

    override fun invoke(banner: BannerBuilder) {

        banner.setMessageRes(R.string.share_channel_composer_success_message)

        val shareChannelComposer = fragment.getString(R.string.share_channel_composer_positive_button)
        banner.setPrimaryAction(shareChannelComposer, BannerActionListener(fragment, banner))

        val negativeButton = fragment.getString(R.string.share_channel_composer_negative_button)
        banner.setSecondaryAction(negativeButton, BannerDismissListener(banner))

        banner.autoDismiss = true

    }

}
