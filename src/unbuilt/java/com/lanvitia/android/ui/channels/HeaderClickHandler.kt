/*
 * Turns a no-argument call into a HeaderClicked action processed by the fragment's
 * channelViewModel.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.HeaderClicked

internal class HeaderClickHandler(private val fragment: ChannelFragment) : Function0<Unit> {

    override operator fun invoke() = with(fragment) {
        channelViewModel.processAction(HeaderClicked)
    }
}
