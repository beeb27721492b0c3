/*
 * Copies the message of a ClubBannerSuccess event onto the banner.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess

public final class ShowSuccessBanner : Function1<BannerBuilder, Unit> {
    private final val event: BannerEvent

    constructor(event: BannerEvent) : super()  {
        this.event = event
    }

    public override fun invoke(it: BannerBuilder) {
        // The cast fails with ClassCastException for any other BannerEvent subtype.
        it.message((this.event as ClubBannerSuccess).message)
    }
}
