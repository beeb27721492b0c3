/*
 * Reducer that sets enableRoomChatUpdatesDisclosure to the Boolean fixed at construction and
 * leaves every other field unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class InitRoomChatUpdatesSecondaryLambda(private val value: Boolean) : (ChannelState) -> ChannelState {
 override fun invoke(it: ChannelState) = it.copy(enableRoomChatUpdatesDisclosure = value)
            }
