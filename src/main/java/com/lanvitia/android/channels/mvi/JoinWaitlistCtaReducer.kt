/*
 * Clears the join-club waitlist flag, which CtaTimerJoinReducer sets.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object JoinWaitlistCtaReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState = state.copy(showJoinClubWaitlist = false)
}
