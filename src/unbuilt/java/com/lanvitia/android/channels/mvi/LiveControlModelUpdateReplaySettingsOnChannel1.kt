/*
 * Builds a callback that ignores the state it is given and hands the replay-settings reducer to
 * model.setState.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal fun LiveControlModelUpdateReplaySettingsOnChannel1(enabled: Boolean, model: LiveControlModel): (LiveChannelState) -> Unit {
    return { oldState ->
        model.setState(LiveControlModelUpdateReplaySettingsOnChannelState(enabled))
    }
}
