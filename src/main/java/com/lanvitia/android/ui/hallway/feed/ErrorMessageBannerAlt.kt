/*
 * Sets a banner's text from an ErrorMessage event; NavigationEventCollector passes in the
 * ErrorMessage it has just matched, so the cast holds there.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

class ErrorMessageBannerAlt(private val event: BannerEvent) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setText((event as ErrorMessage).message)
    }
}
