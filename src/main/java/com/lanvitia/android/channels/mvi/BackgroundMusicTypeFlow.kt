package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l4.LiveChannelState

// Maps each state to its background music track, skipping states without one.
class BackgroundMusicTypeFlow(private val upstream:Flow<LiveChannelState>) : Flow<ChannelBackgroundMusicType>{
    /**
     * Downstream gets only non-null tracks, so states whose track is null emit nothing at all.
     */
    override suspend fun collect(collector:FlowCollector<ChannelBackgroundMusicType>) = upstream.collect(BackgroundMusicTypeCollector(collector))
}
