package com.lanvitia.dralerex.invite.ui

import app.ui.banner.BannerBuilder
import app.events.ChannelEvent
import viewmodel.ShowErrorEvent

class ShowErrorBannerAction(
    private val event: ChannelEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // The cast throws ClassCastException unless the event is a ShowErrorEvent.
        banner.setMessage((event as ShowErrorEvent).message)
    }
}
