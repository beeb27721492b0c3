/*
 * Passes the banner event carried by a ClubBannerSuccess on to the BannerBuilder.
 */
package com.lanvitia.android.ui.search

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

private fun BannerBuilder.showBanner(event: BannerEvent) {
    // Any other BannerEvent subtype throws ClassCastException.
    setEvent(bannerEvent = (event as ClubBannerSuccess).bannerEvent)
}
