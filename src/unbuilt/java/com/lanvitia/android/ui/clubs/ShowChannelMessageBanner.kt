package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import events.ChannelEvent
import events.ChannelMessageEvent

internal class ShowChannelMessageBanner(
    private val event: ChannelEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        // Unchecked cast: throws ClassCastException unless the event is a ChannelMessageEvent.
        bannerBuilder.setMessage((event as ChannelMessageEvent).message)
    }
}
