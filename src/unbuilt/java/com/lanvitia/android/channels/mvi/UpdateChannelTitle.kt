/*
 * State reducer that copies the state and its channel, replacing only the channel title.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class UpdateChannelTitle(private val title:String) : Function1<LiveChannelState, LiveChannelState>{
    override operator fun invoke(state:LiveChannelState) = state.copy(channel = state.channel.copy(title = title))
}
