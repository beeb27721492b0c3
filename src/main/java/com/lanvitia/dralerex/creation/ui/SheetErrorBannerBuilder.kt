/*
 * Sets a banner's message to the text carried by the ErrorMessage it was built with.
 */
package com.lanvitia.dralerex.creation.ui

import app.ui.banner.BannerBuilder
import viewmodel.ErrorMessage

internal class SheetErrorBannerBuilder(private val event: ErrorMessage) :
    (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(event.message)
    }
}
