/*
 * Stateless singleton that fills a banner with the make-moderator success string resource, taking
 * no event data.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

private object MakeModeratorBanner : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        this_showBanner.setMessageRes(R.string.make_moderator_success)
    }
}
