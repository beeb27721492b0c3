/*
 * Puts the text of an error event into a negative banner.
 */
package com.lanvitia.dralerex.ui.message_threads

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import viewmodel.ShowErrorEvent

class OnViewCreatedNegativeBanner(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(it: BannerBuilder) {
        // The cast throws unless the event is a ShowErrorEvent.
        it.message((event as ShowErrorEvent).message)
    }
}
