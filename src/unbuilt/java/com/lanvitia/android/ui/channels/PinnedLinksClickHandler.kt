/*
 * Turns a no-argument call into a PinnedLinksClicked action processed by the fragment's
 * channelViewModel.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.PinnedLinksClicked

internal class PinnedLinksClickHandler(private val fragment: ChannelFragment) : Function0<Unit> {

    override operator fun invoke() = with(fragment) {
        channelViewModel.processAction(PinnedLinksClicked)
    }
}
