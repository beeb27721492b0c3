/*
 * Selects the channelState property of a ChannelViewState, usable as a function.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.mvi.state.ChannelViewState

val channelStateSelector = ChannelViewState::channelState
