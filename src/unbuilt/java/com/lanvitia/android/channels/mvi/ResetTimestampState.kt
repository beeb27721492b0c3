/*
 * Reducer returning a copy of the view state with flag set false.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.mvi.state.ChannelViewState

internal object ResetFlagState : (ChannelViewState) -> ChannelViewState {
    override fun invoke(state: ChannelViewState) = state.copy(
        flag = false,
    )
}
