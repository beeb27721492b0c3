/*
 * Formats the raise-hand success string with the emoji from a ShowRaisedHand event and sets it as
 * the banner message.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowRaisedHand
import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent

private class RaiseHandBanner(
   private val fragment: ChannelFragment,
   private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        // Throws if the event is another BannerEvent type, and fragment.getString needs an
        // attached fragment.
        this_showBanner.setMessage(fragment.getString(R.string.raise_hand_success, (event as ShowRaisedHand).emoji))
    }
}
