/*
 * Fills a negative-style banner with the raised-hands-turned-off alert, resolving the text through
 * the fragment, which must be attached for getString.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

private class DalbeToOffBanner(
   private val fragment: ChannelFragment,
) : (BannerBuilder) -> Unit {
    override fun invoke(this_showNegativeBanner: BannerBuilder): Unit {
        this_showNegativeBanner.setMessage(fragment.getString(R.string.raised_hands_turned_off_alert))
    }
}
