/*
 * A stateless singleton that sets a banner's message to the make-moderator success string
 * resource.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object ChannelFragmentModeratorBanner : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessageRes(R.string.make_moderator_success)
    }
}
