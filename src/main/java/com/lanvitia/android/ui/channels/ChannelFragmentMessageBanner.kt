/*
 * Sets a banner's message to the channel event's text; the event must be a ChannelMessageEvent,
 * otherwise the cast throws.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import events.ChannelMessageEvent

internal class ChannelFragmentMessageBanner(
    private val event: ChannelEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage((event as ChannelMessageEvent).message)
    }
}
