/*
 * Forwards every state's background music volume downstream as a Float, one emission per state,
 * with no filtering.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.flow.FlowCollector
import l4.LiveChannelState

class BackgroundMusicVolumeCollector(private val downstream:FlowCollector<Float>) : FlowCollector<LiveChannelState>{
    override suspend fun emit(value:LiveChannelState) = downstream.emit(value.backgroundMusicTrackVolume)
}
