/*
 * Reducer that removes one user id from the pending ids in dalbeTo.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import kotlin.jvm.functions.Function1

class LiveControlModelHandleSingleMessage1_1(private val userId: Int) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(current: LiveChannelState): LiveChannelState {
        val dalbeTo = current.dalbeTo
        // If the id is absent, the pending ids stay unchanged.
        return current.copy(dalbeTo = dalbeTo.copy(pendingIds = dalbeTo.pendingIds - userId))
    }
}
