/*
 * Starts background music of the given type by setting the type and marking it as playing. The
 * pause handler only clears the playing state and keeps the type.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType

internal class LiveControlModelHandleStartAudioMixing1(
  private val type: ChannelBackgroundMusicType
) : Function1<LiveChannelState, LiveChannelState> {
  override fun invoke(state: LiveChannelState): LiveChannelState =
      state.copy(
          backgroundMusicType = type,
          backgroundMusicState = ChannelBackgroundMusicState.PLAYING
      )
}
