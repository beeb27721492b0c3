/*
 * Stateless singleton that fills a banner with the invite-to-speak success string resource and
 * needs no event data.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

private object InviteToSpeakBanner : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        this_showBanner.setMessageRes(R.string.invite_to_speak_success)
    }
}
