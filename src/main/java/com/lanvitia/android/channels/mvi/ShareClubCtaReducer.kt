/*
 * Clears the share-club prompt flag, which CtaTimerShareReducer sets.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object ShareClubCtaReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState = state.copy(showShareClubCta = false)
}
