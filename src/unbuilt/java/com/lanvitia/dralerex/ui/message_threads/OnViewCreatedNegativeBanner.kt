package com.lanvitia.dralerex.ui.message_threads

import app.ui.banner.BannerBuilder
import events.ChannelEvent
import viewmodel.ShowErrorEvent

class OnViewCreatedNegativeBanner(
    private val event: ChannelEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(it: BannerBuilder) {
        // Throws ClassCastException unless the event is a ShowErrorEvent.
        it.message((event as ShowErrorEvent).message)
    }
}
