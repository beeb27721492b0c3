/*
 * Reads only the background music state from a live channel state, so callers can select that
 * single field.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import l4.LiveChannelState

internal object BackgroundMusicStateSelector : Function1<LiveChannelState, ChannelBackgroundMusicState> {
    override fun invoke(state: LiveChannelState): ChannelBackgroundMusicState = state.backgroundMusicState
}
