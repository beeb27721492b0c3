/*
 * For each channel state it receives, shows a moved-to-audience banner in the fragment, built from
 * that state.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import banners.showBanner

class MovedToAudienceState(private val fragment: ChannelFragment) :
    (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        showBanner(
            fragment,
            MovedToAudienceBanner(
                state
            )
        )
    }
}
