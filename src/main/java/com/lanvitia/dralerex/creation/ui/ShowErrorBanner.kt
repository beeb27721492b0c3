/*
 * Banner setup callback that copies the message of a show-error banner event into the banner
 * builder.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import viewmodel.ShowErrorEvent

class ShowErrorBanner(
    private val event: BannerEvent,
) : Function1<BannerBuilder, Unit> {
    public override fun invoke(banner: BannerBuilder) {
        // The cast requires the event to be a ShowErrorEvent.
        banner.setMessage((event as ShowErrorEvent).message)
    }
}
