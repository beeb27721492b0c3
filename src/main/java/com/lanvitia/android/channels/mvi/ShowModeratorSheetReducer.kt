/*
 * Opens the moderator sheet by returning a copy of the state with its flag set.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object ShowModeratorSheetReducer : (ChannelState) -> ChannelState {
    override fun invoke(channelState: ChannelState): ChannelState = channelState.copy(
        showModeratorSheet = true,
    )
}
