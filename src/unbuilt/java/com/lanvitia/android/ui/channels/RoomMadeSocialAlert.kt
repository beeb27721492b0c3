/*
 * Fills a banner with the room-made-social text by handing the fragment's view model to
 * collectOnce.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import uihelpers.collectOnce

class RoomMadeSocialAlert(private val fragment: ChannelFragment) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        // Inside the fragment's scope, RoomMadeSocialBannerText sets this banner's text once it
        // receives a ChannelState.
        with(fragment) {
            collectOnce(
                viewModel(),
                RoomMadeSocialBannerText(banner)
            )
        }
    }
}
