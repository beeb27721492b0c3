/*
 * Selector that returns the isLive flag of a channel state.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState

private object IsLiveProperty : (ChannelState) -> Boolean {
    override fun invoke(it: ChannelState): Boolean = it.isLive
}
