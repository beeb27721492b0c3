/*
 * Emits navigation to the topics composer with the state's topics as they are, even when the list
 * is empty.
 */
package com.lanvitia.android.channels.mvi

import app.action2.NavigateToShowTopicsCompose
import app.replay.ChannelState

internal class HandleShowTopicsComposeLambda(private val model: ChannelViewModel) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState) { model.emit(NavigateToShowTopicsCompose(state.topics)) }
            }
