/*
 * Forwards each state's background music track to the downstream collector and emits nothing for
 * states whose track is null.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import kotlinx.coroutines.flow.FlowCollector
import l4.LiveChannelState

class BackgroundMusicTypeCollector(private val downstream:FlowCollector<ChannelBackgroundMusicType>) : FlowCollector<LiveChannelState>{
    override suspend fun emit(value:LiveChannelState) { value.backgroundMusicTrack?.let { downstream.emit(it) } }
}
