/*
 * Sends the given on-call flag for the state's channel to the channel repository, running the
 * suspending call through the model's execute.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class SetSelfOnCall(
    private val model: LiveControlModel,
    private val onCall: Boolean,
): (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            suspend {
                model.channelRepo.setOnCall(
                    channelId = state.channelId,
                    onCall = onCall,
                )
            }.execute { this }
        }
    }
}
