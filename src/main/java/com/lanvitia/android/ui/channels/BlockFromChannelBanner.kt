/*
 * Fills a banner with the block-from-channel success text, formatting the blocked user's name from
 * the event into a string resolved through the fragment.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowBlockedFromChannel
import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent

private class BlockFromChannelBanner(
   private val fragment: ChannelFragment,
   private val event: BannerEvent,
) : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        // The cast throws ClassCastException unless the event is a ShowBlockedFromChannel, and
        // fragment.getString needs the fragment attached to a context.
        this_showBanner.setMessage(fragment.getString(R.string.block_from_channel_success, (event as ShowBlockedFromChannel).user.name))
    }
}
