/*
 * Reducer that sets joined to false and receivedLeaveSignal to true, keeping every other field.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object LeaveChannelReset : (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState) = state.copy(
        joined = false,
        receivedLeaveSignal = true
    )
}
