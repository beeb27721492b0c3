/*
 * Sets a banner's message from a channel-message event's text.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import events.ChannelMessageEvent

internal class ShowChannelMessageBanner(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        // Throws ClassCastException unless the stored event is actually a ChannelMessageEvent.
        bannerBuilder.setMessage((event as ChannelMessageEvent).message)
    }
}
