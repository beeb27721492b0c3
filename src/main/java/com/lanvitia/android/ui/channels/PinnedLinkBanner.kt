/*
 * Sets a banner's message from the string resource id carried by a PinnedLinkSuccessfullyAdded
 * event, so the event decides which text appears.
 */
package com.lanvitia.android.ui.channels

import app.action2.PinnedLinkSuccessfullyAdded
import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent

internal class PinnedLinkBanner(
   private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        // Throws ClassCastException for any other BannerEvent type.
        this_showBanner.setMessageRes((event as PinnedLinkSuccessfullyAdded).messageRes)
    }
}
