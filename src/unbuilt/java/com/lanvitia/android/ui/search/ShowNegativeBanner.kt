/*
 * Passes the banner event carried by an ErrorMessage on to the BannerBuilder.
 */
package com.lanvitia.android.ui.search

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

private fun BannerBuilder.showNegativeBanner(bannerEvent: BannerEvent) {
    // Any other BannerEvent subtype throws ClassCastException here.
    setEvent(bannerEvent = (bannerEvent as ErrorMessage).bannerEvent)
}
