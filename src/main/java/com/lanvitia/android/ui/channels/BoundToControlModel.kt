/*
 * Selector that reads the boundToControlModel flag from a channel state.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState

private object BoundToControlModel : (ChannelState) -> Boolean {
    override fun invoke(it: ChannelState): Boolean = it.boundToControlModel
}
