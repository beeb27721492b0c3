/*
 * Builds a new state in which activeSpeakerIds gains or loses userId according to the message's
 * isSpeaking flag.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage

internal class HandleUpdateCallSpeakerStatus1(
    private val message: AllUserMessage,
    private val userId: Int?
) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState) = state.copy(
        users = state.users.copy(
            activeSpeakerIds = state.users.activeSpeakerIds.toMutableSet().run {
                // A null isSpeaking takes the remove branch, and run returns the copied set
                // itself, so the old state's set is left untouched.
                if (message.isSpeaking == true) this.add(userId) else this.remove(userId); this
            }
        )
    )
}
