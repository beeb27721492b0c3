package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import events.ChannelMessageEvent

/**
 * The event must be a ChannelMessageEvent; any other type throws ClassCastException.
 */
internal class ShowMessageBanner(private val event: BannerEvent) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.message((event as ChannelMessageEvent).message)
    }
}
