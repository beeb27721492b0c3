/*
 * Marks the share-club prompt as shown and leaves every other state field unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object CtaTimerShareReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState = state.copy(showShareClubCta = true)
}
