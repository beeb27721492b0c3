/*
 * Copies an error event's message into a banner.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import viewmodel.ShowErrorEvent

internal class ShowErrorBanner(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        // Throws ClassCastException if the stored event is not a ShowErrorEvent.
        bannerBuilder.setMessage((event as ShowErrorEvent).message)
    }
}
