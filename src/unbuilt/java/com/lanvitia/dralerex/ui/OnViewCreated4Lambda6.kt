/*
 * Shows an error event's errorMessage in the given banner builder.
 */
package com.lanvitia.dralerex.ui

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import viewmodel.ShowErrorEvent

internal class OnViewCreated4Lambda6(
    private val event: BannerEvent,
) : Function1<BannerBuilder, Unit> {
    /**
     * The event must be a ShowErrorEvent; any other type fails the cast with ClassCastException.
     */
    override fun invoke(builder: BannerBuilder) {
        builder.show((event as ShowErrorEvent).errorMessage)
    }
}
