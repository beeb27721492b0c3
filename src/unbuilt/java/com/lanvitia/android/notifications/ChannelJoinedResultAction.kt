/*
 * A callback that stores in a BooleanRef, held by the caller, whether a channel state is joined
 * and has pending speakers.
 */
package com.lanvitia.android.notifications

import app.replay.ChannelControlState
import l4.LiveChannelState
import kotlin.jvm.internal.Ref

class ChannelJoinedResultAction(private val result: Ref.BooleanRef) :
    (ChannelControlState) -> Unit {
    override fun invoke(state: ChannelControlState) {
        // Any state that is not a LiveChannelState yields false, even when it is joined.
        result.element =
            state.isJoined && ((state as? LiveChannelState))?.hasPendingSpeakers() ?: false
    }
}
