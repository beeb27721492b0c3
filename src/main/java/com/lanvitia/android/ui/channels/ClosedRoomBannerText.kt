/*
 * Sets a fixed closed-room explanation string as a banner's text.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import app.replay.ChannelState
import com.lanvitia.app.R

internal class ClosedRoomBannerText(private val banner: BannerBuilder) : (ChannelState) -> Unit {
    /**
     * The state argument is ignored, so every call writes the same text to the bound banner.
     */
    override fun invoke(state: ChannelState) {
        banner.textRes(R.string.room_access_closed_room_explanation)
    }
}
