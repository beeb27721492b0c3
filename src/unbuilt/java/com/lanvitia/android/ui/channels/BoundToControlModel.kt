package com.lanvitia.android.ui.channels

import channel.ChannelState

/**
 * Property selector over ChannelState, shared as one object for every caller.
 */
private object BoundToControlModel : (ChannelState) -> Boolean {
    override fun invoke(it: ChannelState): Boolean = it.boundToControlModel
}
