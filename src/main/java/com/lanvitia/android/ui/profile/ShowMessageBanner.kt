/*
 * Each class casts its stored BannerEvent to ChannelMessageEvent and passes that event's message
 * to the banner builder.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import events.ChannelMessageEvent
import events.ChannelMessageEvent as EventsChannelMessageEvent

internal class ShowMessageBanner(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // The event must be a ChannelMessageEvent, or the cast throws ClassCastException when the
        // banner is built.
        banner.text((event as ChannelMessageEvent).message)
    }
}

internal class ShowChannelMessageBanner(private val event: BannerEvent) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.message((event as EventsChannelMessageEvent).message)
    }
}
