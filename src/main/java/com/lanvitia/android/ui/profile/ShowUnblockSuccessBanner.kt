/*
 * Sets a banner message confirming an unblock by formatting unblocked_user with the name from the
 * event's user profile.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent
import app.action3.ShowUnblockSuccess

public final class ShowUnblockSuccessBanner : Function1<BannerBuilder, Unit> {
    private final val event: BannerEvent
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment, event: BannerEvent) : super()  {
        this.fragment = fragment
        this.event = event
    }

    public override fun invoke(it: BannerBuilder) {
        // Requires a ShowUnblockSuccess event; the unchecked cast throws for any other
        // BannerEvent.
        it.message(this.fragment.getString(R.string.unblocked_user, (this.event as ShowUnblockSuccess).userProfile.name))
    }
}
