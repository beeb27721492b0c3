/*
 * Joins the given club through the club repository, passing the channel's current source location
 * and the club's tracking properties, then tells the user how it went.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.EventVariants
import app.channel.action.ShowEmojiPicker
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.app.R
import app.replay.ChannelState

class JoinClubAction(
    private val viewModel: ChannelViewModel,
    private val club: Club,
    private val source: String
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        viewModel.execute({
            viewModel.clubRepo.joinClub(
                id = club.id,
                source = source,
                sourceLocation = state.sourceLocation,
                followingEventProps = club.trackingProperties()
            )
       }) {
            // On success a message naming the club is shown, the control model gets variantA, and
            // the emoji picker is requested, in that order.
            if (it is Success) {
                viewModel.sendEvent(ChannelMessageEvent(viewModel.resources.getString(R.string.join_club_success_full, club.name)))
                viewModel.controlModel.sendAction(EventVariants.variantA)
                viewModel.sendAction(ShowEmojiPicker)
            }

            if (it is Fail) {
                // The error text names the club and is not built from the thrown error.
                viewModel.sendEvent(ShowErrorEvent(viewModel.resources.getString(R.string.join_club_error, club.name)))
            }
            // Returning this leaves the state as it was, so the join result is not stored.
            this
        }
    }
}
