/*
 * Wraps a flow of channel states and forwards only those whose background music is not playing.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l4.LiveChannelState

internal class MusicNotPlayingFilter(private val upstream: Flow<LiveChannelState>) :
    Flow<LiveChannelState> {
  public override suspend fun collect(collector: FlowCollector<LiveChannelState>) {
    // Each collector re-collects upstream, and values keep upstream order, with states in any
    // other music state dropped.
    upstream.collect { value ->
            if(value.backgroundMusicState == ChannelBackgroundMusicState.NOT_PLAYING) collector.emit(value)
        }
  }
}
