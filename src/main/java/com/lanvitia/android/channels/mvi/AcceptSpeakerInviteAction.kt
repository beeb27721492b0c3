/*
 * Decides what accepting a speaker invite does for the given channel state: it either asks the
 * view to show the club rules with a call to action, or accepts at once. It acts only by sending
 * an event or an action through the view model, and changes no state itself.
 */
package com.lanvitia.android.channels.mvi

import control.BecomeSpeaker as AcceptSpeakerInvite
import app.action2.ShowClubRulesWithCTA as ShowClubRulesWithCta
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import app.replay.ChannelState

internal class AcceptSpeakerInviteAction(
    private val viewModel: ChannelViewModel,
    private val speakerIndex: Int
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        // Any channel that is not a LocalWithAccessChannel gives a null club, so the invite is
        // accepted straight away.
        val channel = state.channel as? LocalWithAccessChannel
        val club = channel?.club
        // The club rules are shown first when the club has rules and the channel asks for them.
        if (club != null && club.rules.isNotEmpty() &&
            channel != null && channel.isClubPendingAccept
        ) {
            viewModel.sendEvent(
                ShowClubRulesWithCta(
                    club,
                    speakerIndex,
                    state.sourceLocation
                )
            )
        } else {
            viewModel.processAction(AcceptSpeakerInvite)
        }
    }
}
