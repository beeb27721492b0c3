/*
 * Builds a reducer that copies the old state and changes only the channel's replaySettingsEnabled
 * flag to the given value.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal fun LiveControlModelUpdateReplaySettingsOnChannelState(enabled: Boolean): (LiveChannelState) -> LiveChannelState {
    return { oldState ->
        oldState.copy(
            channel = oldState.channel.copy(replaySettingsEnabled = enabled)
        )
    }
}
