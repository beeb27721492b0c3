/*
 * Rejects the speaker invite for the current channel; the reducer returns the state unchanged
 * whatever the result.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class RejectSpeakerInviteLambda(
    private val model: LiveControlModel
) : (LiveChannelState) -> Unit {
    override fun invoke(curr: LiveChannelState) {
        with(model) {
            suspend { model.channelRepo.rejectSpeakerInvite(curr.channelId) }.execute { this }
        }
    }
}
