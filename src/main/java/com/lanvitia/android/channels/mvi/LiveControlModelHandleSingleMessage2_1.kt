/*
 * Reducer that drops one user's raised hand from dalbeTo. The user is given by the id passed in at
 * construction.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import kotlin.jvm.functions.Function1

class LiveControlModelHandleSingleMessage2_1(private val userId: Int) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(current: LiveChannelState): LiveChannelState {
        // Only dalbeTo is replaced, and the rest of the state is copied as it is.
        return current.copy(dalbeTo = current.dalbeTo.removeRaisedHand(userId))
    }
}
