/*
 * Marks background music as not playing, leaving the music type and every other field unchanged.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState

internal object LiveControlModelHandlePauseAudioMixing1 : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState =
    state.copy(backgroundMusicState = ChannelBackgroundMusicState.NOT_PLAYING)
}
