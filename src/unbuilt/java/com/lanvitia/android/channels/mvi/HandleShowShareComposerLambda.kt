/*
 * Emits navigation to the share composer for the loaded channel, and does nothing when the state
 * holds no channel.
 */
package com.lanvitia.android.channels.mvi

import app.action2.NavigateToShareComposer
import app.replay.ChannelState

internal class HandleShowShareComposerLambda(private val model: ChannelViewModel) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState) { state.channel?.let { model.emit(NavigateToShareComposer(it)) } }
            }
