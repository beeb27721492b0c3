/*
 * Derives isReplaySaved from the channel: it is true only for a LocalWithAccessChannel marked
 * saved, and false when the channel is null or of another type.
 */
package com.lanvitia.android.channels.mvi

import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

internal object ChannelViewModelInitSavedReplayStatus1 : Lambda<ChannelState>(1), Function1<ChannelState, ChannelState> {
  override fun invoke(state: ChannelState): ChannelState = state.copy(isReplaySaved = (state.channel as? com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel)?.isSaved ?: false)
}
