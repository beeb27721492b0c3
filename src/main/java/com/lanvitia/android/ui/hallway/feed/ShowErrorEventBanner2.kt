/*
 * Fills a banner builder with a show-error event's message, exactly as ShowErrorEventBanner does.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent
import kotlin.jvm.functions.Function1

internal class ShowErrorEventBanner2(private val event: ChannelEvent) :
    Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // Any event that is not a ShowErrorEvent fails the cast and throws.
        banner.showText((event as ShowErrorEvent).message)
    }
}
