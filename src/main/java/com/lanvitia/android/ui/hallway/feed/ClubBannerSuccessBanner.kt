/*
 * Fills a banner with the message of a ClubBannerSuccess event; the event must be that type, or
 * the cast fails when invoked.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

class ClubBannerSuccessBanner(private val event: BannerEvent) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setText((event as ClubBannerSuccess).message)
    }
}
