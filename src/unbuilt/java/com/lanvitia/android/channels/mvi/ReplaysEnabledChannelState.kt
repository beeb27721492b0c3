/*
 * State reducer that copies both the state and its channel, replacing only the channel's
 * replaysEnabled flag with the stored value.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class ReplaysEnabledChannelState(private val replaysEnabled:Boolean) : Function1<LiveChannelState, LiveChannelState>{
	override operator fun invoke(state:LiveChannelState) = state.copy(channel = state.channel.copy(replaysEnabled = replaysEnabled))
}
