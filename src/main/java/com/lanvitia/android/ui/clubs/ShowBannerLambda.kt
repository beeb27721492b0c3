/*
 * Sets a banner's message from a ClubBannerSuccess event; the cast throws ClassCastException if it
 * is given any other BannerEvent.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

internal class ShowBannerLambda(
    private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setMessage((event as ClubBannerSuccess).message)
    }
}
