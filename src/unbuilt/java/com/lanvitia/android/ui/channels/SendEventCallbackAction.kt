/*
 * Sends the EventCallbackAction object to the fragment's view model each time it is invoked.
 */
package com.lanvitia.android.ui.channels

import channelactions.EventCallbackAction

class SendEventCallbackAction(private val fragment: ChannelFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().send(EventCallbackAction)
    }
}
