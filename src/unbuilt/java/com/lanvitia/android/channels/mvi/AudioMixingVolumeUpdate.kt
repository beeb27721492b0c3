/*
 * Reducer that sets only the audio mixing volume, storing the given value unchanged.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class AudioMixingVolumeUpdate(private val audioMixingVolume: Float) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState) = state.copy(
        audioMixingVolume = audioMixingVolume,
    )
}
