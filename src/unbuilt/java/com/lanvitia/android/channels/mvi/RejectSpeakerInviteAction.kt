/*
 * Runs the reject-invite request through the model's execute and hands the async result to
 * RejectSpeakerInviteReducer, which leaves the state as it is.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class RejectSpeakerInviteAction(private val model: LiveControlModel) :
    (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        model.execute(
            { rejectSpeakerInviteRequest(model, state) },
            reduce = RejectSpeakerInviteReducer
        )
    }
}
