/*
 * Configures a share-success banner with a message, a positive button handled by
 * PopupActionClickListener, a negative button handled by ChannelSessionClickListener, and
 * auto-dismissal.
 */
package com.lanvitia.android.ui.channels

import app.channel.listeners.PopupActionClickListener
import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal class ShareSuccessBannerBuilder(
    private val fragment: ChannelFragment,
) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessageRes(R.string.share_channel_composer_success_message)
        // Both listeners receive this same banner instance, so a click can reach the banner being
        // configured.
        banner.setPositiveButton(
            fragment.getString(R.string.share_channel_composer_positive_button),
            PopupActionClickListener(fragment, banner, 1),
        )
        banner.setNegativeButton(
            fragment.getString(R.string.share_channel_composer_negative_button),
            ChannelSessionClickListener(banner, 3),
        )
        banner.autoDismiss = true
    }
}
