/*
 * Suspending entry point that applies InitRoomChatUpdatesStateLambda with the given Int to the
 * model state.
 */
package com.lanvitia.android.channels.mvi

internal class InitRoomChatUpdatesCoroutine(private val model: ChannelViewModel) {
 suspend operator fun invoke(value: Int) {
            model.setState(InitRoomChatUpdatesStateLambda(value))
        }
    }
