/*
 * Sets a negative banner's message from an ErrorMessage event; the cast throws ClassCastException
 * if it is given any other BannerEvent.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

internal class ShowNegativeBannerLambda(
    private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setMessage((event as ErrorMessage).message)
    }
}
