/*
 * Sets a banner's message to the error event's own text; the event must be a ShowErrorEvent,
 * otherwise the cast throws.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent

internal class ChannelFragmentErrorBanner(
    private val event: ChannelEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage((event as ShowErrorEvent).message)
    }
}
