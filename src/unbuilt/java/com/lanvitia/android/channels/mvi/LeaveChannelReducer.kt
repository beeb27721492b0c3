/*
 * Pure reducer that marks the state dismissed and not joined, with no repo calls or events.
 */
package com.lanvitia.android.channels.mvi

import common.app.core.channels.state.ChannelControlState

object LeaveChannelReducer :
    (ChannelControlState) -> ChannelControlState {
        override fun invoke(state: ChannelControlState): ChannelControlState =
            state.copy(
                hasDismissed = true,
                isJoined = false
            )
    }
