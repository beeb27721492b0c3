/*
 * Asks the wall view model to open the banner's room channel. The event must be the view model's
 * own BannerEvent type, and a room with no channel does nothing.
 */
package com.lanvitia.dralerex.ui

import viewmodel.BannerEvent

class ChannelOpenAction(private val event: BannerEvent, private val fragment: EvneBexWallFragment) : Function0<Unit> {
    override fun invoke() {
        val channelEvent = event as EvneBexWallViewModel.BannerEvent
        val channel = channelEvent.room.channel
        if (channel != null) {
            fragment.viewModel.dispatch(EvneBexWallViewModel.OpenChannel(channel))
        }
    }
}
