package com.lanvitia.dralerex.ui

import app.ui.banner.BannerBuilder
import events.ChannelEvent
import events.ChannelMessageEvent

internal class OnViewCreated4Lambda5(
    private val event: ChannelEvent,
) : Function1<BannerBuilder, Unit> {
    override fun invoke(builder: BannerBuilder) {
        // The cast throws unless the event is a ChannelMessageEvent; only its message text reaches
        // the banner.
        builder.show((event as ChannelMessageEvent).message)
    }
}
