/*
 * Sets an error banner's text from the event's message. The event must be an ErrorMessage, or the
 * cast throws when the banner is built.
 */
package com.lanvitia.dralerex.ui

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

class ShowErrorBanner(private val event: BannerEvent) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        val errorMessage = event as ErrorMessage
        bannerBuilder.setText(errorMessage.message)
    }
}
