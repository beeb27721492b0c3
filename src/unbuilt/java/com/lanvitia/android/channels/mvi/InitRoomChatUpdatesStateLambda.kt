/*
 * Reducer that writes the Int captured at construction into roomChatUpdatesState and leaves all
 * other fields unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class InitRoomChatUpdatesStateLambda(private val value: Int) : (ChannelState) -> ChannelState {
 override fun invoke(it: ChannelState) = it.copy(roomChatUpdatesState = value)
            }
