package com.lanvitia.dralerex.creation.ui

import app.ui.banner.BannerBuilder
import events.ChannelEvent
import viewmodel.ShowErrorEvent

class ShowErrorBanner(
    private val event: ChannelEvent,
) : Function1<BannerBuilder, Unit> {
    public override fun invoke(banner: BannerBuilder) {
        // The event must be a ShowErrorEvent, or the cast throws ClassCastException.
        banner.setMessage((event as ShowErrorEvent).error)
    }
}
