/*
 * Ignores the state it receives and asks the model to apply a ReplaysEnabledChannelState reducer
 * carrying the stored flag.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class UpdateReplaySettingsOnChannel(private val model:LiveControlModel, private val replaysEnabled:Boolean) : Function1<LiveChannelState, Unit>{
	override operator fun invoke(state:LiveChannelState) = model.setState(ReplaysEnabledChannelState(replaysEnabled))
}
