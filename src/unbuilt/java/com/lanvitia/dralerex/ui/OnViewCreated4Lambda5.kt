/*
 * Shows a channel message event's message in the given banner builder.
 */
package com.lanvitia.dralerex.ui

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import events.ChannelMessageEvent

internal class OnViewCreated4Lambda5(
    private val event: BannerEvent,
) : Function1<BannerBuilder, Unit> {
    /**
     * The cast to ChannelMessageEvent throws for any other BannerEvent type.
     */
    override fun invoke(builder: BannerBuilder) {
        builder.show((event as ChannelMessageEvent).message)
    }
}
