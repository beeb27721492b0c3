/*
 * Starts the room chat toggle by running the repository call through execute, with
 * HandleRoomChatToggleFailure reducing each async update.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class HandleRoomChatToggleLambda(private val model: ChannelViewModel, private val enabled: Boolean) : (ChannelState) -> Unit {
 override fun invoke(state: ChannelState) {
        with(model) { suspend { HandleRoomChatToggleCoroutine(model, state, enabled).run() }.execute(reducer = HandleRoomChatToggleFailure(model)) }
    }
            }
