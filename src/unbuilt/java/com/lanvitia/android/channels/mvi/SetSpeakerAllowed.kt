/*
 * Returns a copy of the channel state in which only the speaker-allowed flag is replaced by the
 * given value.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

class SetSpeakerAllowed(val isSpeakerAllowed: Boolean) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        return state.copy(isSpeakerAllowed = isSpeakerAllowed)
    }
}
