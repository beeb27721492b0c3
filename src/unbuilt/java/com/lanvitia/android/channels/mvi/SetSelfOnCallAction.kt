/*
 * Runs the on-call request with the given flag through the model's execute and reduces the result
 * with SetSelfOnCallReducer.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class SetSelfOnCallAction(private val model: LiveControlModel, private val onCall: Boolean) :
    (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        model.execute(
            { setSelfOnCallRequest(model, state, onCall) },
            reduce = SetSelfOnCallReducer
        )
    }
}
