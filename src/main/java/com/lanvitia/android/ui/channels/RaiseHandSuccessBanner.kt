/*
 * Sets a banner's text to the raise-hand success message, formatted with the triggering event's
 * emoji.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import app.channel.action.ShowRaisedHand
import com.lanvitia.app.R
import viewmodel.BannerEvent as ChannelEvent

class RaiseHandSuccessBanner(
    private val fragment: ChannelFragment,
    private val event: ChannelEvent
) :
    (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        // The event must be a ShowRaisedHand, or the cast throws; its emoji fills the string's
        // format argument.
        banner.text(fragment.getString(R.string.raise_hand_success, (event as ShowRaisedHand).emoji))
    }
}
