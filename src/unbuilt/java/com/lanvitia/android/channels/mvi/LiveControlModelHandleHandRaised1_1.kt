package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import kotlin.jvm.functions.Function1

class LiveControlModelHandleHandRaised1_1(private val state: LiveChannelState, private val speakerId: Int) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(current: LiveChannelState): LiveChannelState {
        val dalbeTo = this.state.dalbeTo
        // Builds from the captured state rather than current, so changes made to dalbeTo in
        // between are overwritten; the speaker goes into both queuedIds and seenIds.
        return current.copy(dalbeTo = dalbeTo.copy(queuedIds = dalbeTo.queuedIds + speakerId, seenIds = dalbeTo.seenIds + speakerId))
    }
}
