package com.lanvitia.android.ui.channels

import actions.ChannelImageAdvancedButtonClicked

/** The room image's advance button (a game's next card): the room's view model hears of it. */
internal class ChannelFragmentImageClick(private val fragment: ChannelFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.send(ChannelImageAdvancedButtonClicked)
}
