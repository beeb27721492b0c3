/*
 * Passes an integer to the current state's setChannelValue inside withState.
 */
package com.lanvitia.android.channels.mvi

internal fun ChannelViewModel.channelValueUpdate(value: Int) = withState {
    it.setChannelValue(value)
}
