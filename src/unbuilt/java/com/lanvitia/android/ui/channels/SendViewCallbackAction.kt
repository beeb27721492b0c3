/*
 * Sends the ViewCallbackAction object to the fragment's view model each time it is invoked.
 */
package com.lanvitia.android.ui.channels

import channelactions.ViewCallbackAction

class SendViewCallbackAction(private val fragment: ChannelFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().send(ViewCallbackAction)
    }
}
