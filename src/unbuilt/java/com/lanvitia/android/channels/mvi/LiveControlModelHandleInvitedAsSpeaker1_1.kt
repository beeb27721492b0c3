/*
 * Reducer that adds the current user to the stage ids.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import kotlin.jvm.functions.Function1

class LiveControlModelHandleInvitedAsSpeaker1_1(private val state: LiveChannelState,  private val model: LiveControlModel) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(current: LiveChannelState): LiveChannelState {
        // This builds from the captured state rather than current, so changes made to users since
        // capture are overwritten.
        return current.copy(users = state.users.copy(stageIds = state.users.stageIds + model.currentUserId))
    }
}
