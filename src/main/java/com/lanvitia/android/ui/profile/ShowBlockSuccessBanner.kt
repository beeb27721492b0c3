/*
 * Sets a banner message confirming a block by formatting the block_success string with the blocked
 * user's name.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent
import app.action3.ShowBlockSuccess

public final class ShowBlockSuccessBanner : Function1<BannerBuilder, Unit> {
    private final val event: BannerEvent
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment, event: BannerEvent) : super()  {
        this.fragment = fragment
        this.event = event
    }

    public override fun invoke(it: BannerBuilder) {
        // The event must be a ShowBlockSuccess; any other BannerEvent throws ClassCastException
        // here.
        it.message(this.fragment.getString(R.string.block_success, (this.event as ShowBlockSuccess).userProfile.name))
    }
}
