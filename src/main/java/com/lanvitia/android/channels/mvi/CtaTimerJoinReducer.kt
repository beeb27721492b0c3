/*
 * Marks the join-club waitlist prompt as shown and leaves every other state field unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object CtaTimerJoinReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState = state.copy(showJoinClubWaitlist = true)
}
