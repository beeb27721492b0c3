/*
 * Copies the message carried by a ClubBannerSuccess event onto a banner builder when the banner is
 * shown.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

private class ClubBannerSuccessBanner(
   private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        // The event must be a ClubBannerSuccess; any other BannerEvent makes this cast throw.
        this_showBanner.setMessage((event as ClubBannerSuccess).message)
    }
}
