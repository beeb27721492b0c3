/*
 * Sets a banner builder's message from a stored error event.
 */
package com.lanvitia.dralerex.invite.ui

import viewmodel.BannerEvent

import app.ui.banner.BannerBuilder
import viewmodel.ShowErrorEvent

class ShowErrorBannerAction(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // Any event other than ShowErrorEvent throws ClassCastException at this cast.
        banner.setMessage((event as ShowErrorEvent).message)
    }
}
