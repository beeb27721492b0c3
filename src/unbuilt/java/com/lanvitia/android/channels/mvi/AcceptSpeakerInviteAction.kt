package com.lanvitia.android.channels.mvi

import channelactions.AcceptSpeakerInvite
import app.channel.action.ShowClubRulesWithCta
import app.replay.ChannelState

/**
 * Reducer-style action for accepting a speaker invite; it never changes state itself, it only
 * sends an event or hands off another action.
 */
internal class AcceptSpeakerInviteAction(
    private val viewModel: ChannelViewModel,
    private val speakerIndex: Int
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        val channel = state.currentChannel
        val club = state.clubData.currentClub()
        // The club rules are shown first when the club has rules and the channel asks for them.
        if (club != null && club.rules.isNotEmpty() &&
            channel != null && channel.pendingAcceptClubRules
        ) {
            viewModel.sendEvent(
                ShowClubRulesWithCta(
                    club,
                    speakerIndex,
                    state.replayChannels
                )
            )
        } else {
            // Reached when there is no club, the club has no rules, there is no channel, or the
            // rules are not pending; the invite is then accepted directly.
            viewModel.processAction(AcceptSpeakerInvite)
        }
    }
}
