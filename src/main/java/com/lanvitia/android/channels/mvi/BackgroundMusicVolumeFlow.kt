package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l4.LiveChannelState

// Maps each state to its background music volume.
class BackgroundMusicVolumeFlow(private val upstream:Flow<LiveChannelState>) : Flow<Float>{
    /**
     * Each collect call wraps its own collector, so every collector gets a separate upstream
     * subscription.
     */
    override suspend fun collect(collector:FlowCollector<Float>) = upstream.collect(BackgroundMusicVolumeCollector(collector))
}
