/*
 * Copies the text carried by an ErrorMessage event onto a banner builder when the banner is shown.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

private class ErrorMessageBanner(
   private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(this_showNegativeBanner: BannerBuilder): Unit {
        // The cast throws ClassCastException if the stored event is any other BannerEvent subtype.
        this_showNegativeBanner.setMessage((event as ErrorMessage).message)
    }
}
