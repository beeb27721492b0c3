/*
 * Sets a banner's message to the block-success string filled with the blocked user's name; the
 * event must be a ShowBlockedFromChannel or the cast throws.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import app.action2.ShowBlockedFromChannel
import viewmodel.BannerEvent as ChannelEvent
import com.lanvitia.app.R

internal class ChannelFragmentBlockedBanner(
    private val fragment: ChannelFragment,
    private val event: ChannelEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(fragment.getString(R.string.block_from_channel_success, (event as ShowBlockedFromChannel).user.name))
    }
}
