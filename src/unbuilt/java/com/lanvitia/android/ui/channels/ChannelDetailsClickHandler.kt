/*
 * Turns a no-argument call into a ChannelDetailsClicked action processed by the fragment's
 * channelViewModel.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.ChannelDetailsClicked

internal class ChannelDetailsClickHandler(private val fragment: ChannelFragment) : Function0<Unit> {

    override operator fun invoke() = with(fragment) {
        channelViewModel.processAction(ChannelDetailsClicked)
    }
}
