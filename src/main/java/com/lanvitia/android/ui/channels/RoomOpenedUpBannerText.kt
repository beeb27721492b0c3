/*
 * Sets a fixed "room opened up" string as a banner's text.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import app.replay.ChannelState
import com.lanvitia.app.R

internal class RoomOpenedUpBannerText(private val banner: BannerBuilder) :
    (ChannelState) -> Unit {
    /**
     * The state argument is ignored, so every call writes the same text to the bound banner.
     */
    override fun invoke(state: ChannelState) {
        banner.textRes(R.string.room_access_room_opened_up)
    }
}
