/*
 * Puts the text of a channel message event into a banner.
 */
package com.lanvitia.dralerex.ui.message_threads

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import events.ChannelMessageEvent

class OnViewCreatedBanner(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(it: BannerBuilder) {
        // The cast throws unless the event is a ChannelMessageEvent.
        it.message((event as ChannelMessageEvent).message)
    }
}
