/*
 * Joins the background music state with its track text, using an empty string when there is no
 * track.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object BackgroundMusicLabel : Function1<LiveChannelState, String> {
    override fun invoke(state: LiveChannelState): String = "${state.backgroundMusicState}${state.backgroundMusicTrack?.toString().orEmpty()}"
}
