/*
 * Sets a banner's text to the raised-hands-turned-off alert string, resolved through the fragment.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

class DalbeToTurnedOffBanner(private val fragment: ChannelFragment) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.text(fragment.getString(R.string.raised_hands_turned_off_alert))
    }
}
