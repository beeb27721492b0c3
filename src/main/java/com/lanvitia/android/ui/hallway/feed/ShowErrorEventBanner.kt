/*
 * Fills a banner builder with the message text of a show-error event.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent
import kotlin.jvm.functions.Function1

internal class ShowErrorEventBanner(private val event: ChannelEvent) :
    Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // Events of any other type throw ClassCastException here.
        banner.showText((event as ShowErrorEvent).message)
    }
}
