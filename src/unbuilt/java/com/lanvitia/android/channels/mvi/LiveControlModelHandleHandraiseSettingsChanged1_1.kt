/*
 * Reducer that applies new hand-raise settings from a message and resets dalbeTo to a fresh
 * RaisedHands.
 */
package com.lanvitia.android.channels.mvi

import channelstate.RaisedHands
import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import kotlin.jvm.functions.Function1

class LiveControlModelHandleHandraiseSettingsChanged1_1(private val message: AllUserMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(current: LiveChannelState): LiveChannelState {
        // Null settings fall back to enabled and HandraisePermission.ALL. A message without them
        // turns hand raising on for everyone.
        return current.copy(dalbeTo = RaisedHands(), isHandraiseEnabled = message.handraiseEnabled ?: true, handraisePermission = message.handraisePermission ?: HandraisePermission.ALL)
    }
}
