/*
 * Derives loading, handraise permission and speed label from a control state and copies them into
 * the channel state.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelControlState
import app.replay.ChannelState
import l4.LiveChannelState
import app.replay.ReplayChannelState

internal class UpdateChannelStateReducer(
    private val control: ChannelControlState
): (ChannelState) -> ChannelState {
    /**
     * Example: a non-live control makes canHandraise false, since the null check fails; a
     * non-replay control sets speedLabel to null, overwriting any earlier label.
     */
    override fun invoke(state: ChannelState) = state.copy(
        isLoading = control.isLoading(),
        // Only live channels without pending speakers let the current user raise a hand
        canHandraise = state.isLive && (control as? LiveChannelState)?.hasPendingSpeakers() != true && (control as? LiveChannelState)?.canCurrentUserHandraise() == true,
        speedLabel = (control as? ReplayChannelState)?.speedLabel
    )
}
