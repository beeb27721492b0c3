/*
 * Copies the channel state with loading cleared and every other field kept.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object ResetChannelStateReducer: (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState) = state.copy(
        isLoading = false
    )
}
