/*
 * Adds the time connected to a stored running total on each leave request, then picks how leaving
 * goes on. In a live channel, moderators and audience members get a prompt event. Everyone else,
 * and any non-live state, leaves at once with the leave-button reason.
 */
package com.lanvitia.android.channels.mvi

import app.action2.LeaveChannel
import channelactions.MakeMeListenerOrEndRoom
import app.channel.action.ShowLeaveConfirmation
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.preferences.SystemKey
import app.replay.ChannelState
import l4.LiveChannelState

internal class LeaveChannelHandler(private val model: ChannelViewModel) : (ChannelState) -> Unit {
    /**
     * Time of the last accumulation, so repeated calls only add the time since the previous call.
     */
    private var lastCountedMillis = 0L

    override fun invoke(state: ChannelState) {
        val sourceLocation = SourceLocation.CHANNEL
        val now = System.currentTimeMillis()
        // Measures from the later of session join and last count; for example, join 1000, last
        // count 5000 and now 7000 add 2000, not 6000.
        val diff = now - maxOf(state.channelMode.metadata.sessionJoinTime, lastCountedMillis)
        lastCountedMillis = now
        with(model.userPrefs) {
            val total = getLong(SystemKey.TOTAL_CONNECTED_MILLIS, 0) + diff
            putLong(SystemKey.TOTAL_CONNECTED_MILLIS, total)
        }
        if (state.sourceState is LiveChannelState) {
            // The moderator check runs first, so a state flagged both ways takes the moderator
            // path.
            when {
                state.isModeratorLeaving -> model.sendEvent(MakeMeListenerOrEndRoom)
                state.isAudienceLeaving -> model.sendEvent(ShowLeaveConfirmation)
                else -> model.controlModel.processAction(LeaveChannel(LeaveReason.LEAVE_BUTTON, sourceLocation))
            }
        } else {
            model.controlModel.processAction(LeaveChannel(LeaveReason.LEAVE_BUTTON, sourceLocation))
        }
    }
}
