/*
 * Sets a banner's text to the message carried by an error event.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent

class ShowErrorBanner(private val event: ChannelEvent) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        // Only a ShowErrorEvent may be passed; any other event type makes this cast throw.
        banner.text((event as ShowErrorEvent).message)
    }
}
