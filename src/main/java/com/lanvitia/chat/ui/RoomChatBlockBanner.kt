/*
 * Fills a banner with the block-success text by putting the blocked user's name from the event
 * into a string resource.
 */
package com.lanvitia.chat.ui

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent

internal class RoomChatBlockBanner(
    private val fragment: RoomChatFragment,
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(it: BannerBuilder) {
        // Any event that is not a ShowBlockSuccess makes this cast throw ClassCastException.
        it.setMessage(fragment.getString(R.string.block_success, (event as RoomChatViewModel.ShowBlockSuccess).user.name))
    }
}
