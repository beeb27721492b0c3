/*
 * Fills a banner with the message text carried by a channel event.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import events.ChannelMessageEvent

class ChannelMessageBanner(private val event: ChannelEvent) :
    (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        // The event must be a ChannelMessageEvent, or this cast throws ClassCastException.
        banner.text((event as ChannelMessageEvent).message)
    }
}
