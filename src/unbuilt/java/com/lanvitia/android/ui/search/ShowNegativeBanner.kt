package com.lanvitia.android.ui.search

import app.ui.banner.BannerBuilder
import events.BannerEvent
import events.ErrorMessage

private fun BannerBuilder.showNegativeBanner(bannerEvent: BannerEvent) {
    // Only ErrorMessage is accepted; any other BannerEvent throws ClassCastException here.
    setEvent(bannerEvent = (bannerEvent as ErrorMessage).bannerEvent)
}
