/*
 * Handles a mute change. Unmuting in a room with just-listening enabled and no pending speakers
 * goes through BecomeSpeaker instead; every other case runs the mute request and hands its result
 * to SetSelfMutedReducer.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class SetSelfMutedAction(private val muted: Boolean, private val model: LiveControlModel) :
    (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        if (!muted && !state.hasPendingSpeakers() && state.isJustListeningAudienceEnabled) {
            model.withState(BecomeSpeaker(model))
        } else {
            model.execute(
                { setSelfMutedRequest(model, state, muted) },
                reduce = SetSelfMutedReducer
            )
        }
    }
}
