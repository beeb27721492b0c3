/*
 * Decides what accepting a speaker invite leads to. The user leaves the stage unless a club with
 * at least one member exists and the channel allows speaker invites.
 */
package com.lanvitia.android.channels.mvi

import app.action2.LeaveStageAction
import app.action2.ShowClubRulesWithCTA
import app.replay.ChannelState

class AcceptSpeakerInviteHandler constructor(
    private val viewModel: ChannelViewModel,
    private val position: Int
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState): Unit {
        val ch = state.channel
        val club = state.club()

        if (club == null || club.members.isEmpty() || ch == null || !ch.isSpeakerInviteEnabled) {
            viewModel.sendAction(LeaveStageAction)
        } else {
            // Only reached when every check passes; the position and source location are passed on
            // with the club.
            viewModel.sendEvent(ShowClubRulesWithCTA(
                club, position, state.sourceLocation))
        }
    }
}
