/*
 * Sets a success banner's text from the event's message. Building the banner with any event other
 * than ClubBannerSuccess throws on the cast.
 */
package com.lanvitia.dralerex.ui

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

class ShowSuccessBanner(private val event: BannerEvent) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        val clubBannerSuccess = event as ClubBannerSuccess
        bannerBuilder.setText(clubBannerSuccess.message)
    }
}
