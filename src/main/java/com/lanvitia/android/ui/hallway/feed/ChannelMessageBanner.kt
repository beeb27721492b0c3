/*
 * Fills a banner builder with the message text of a channel message event.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import events.ChannelMessageEvent
import kotlin.jvm.functions.Function1

internal class ChannelMessageBanner(private val event: ChannelEvent) :
    Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // Events of any other type throw ClassCastException here.
        banner.showText((event as ChannelMessageEvent).message)
    }
}
