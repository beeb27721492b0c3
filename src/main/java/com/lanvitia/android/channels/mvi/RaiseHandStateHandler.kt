/*
 * When the channel has a current user, sends a raised-hand emoji for that user's tone and then
 * runs the raise-hands request through RaiseHandReducer. The emoji event goes out before the
 * request starts, so it appears whatever the request's outcome. Nothing happens if the control
 * state or its current user is null.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowRaisedHand
import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.UserInChannel

internal class RaiseHandStateHandler(private val viewModel: ChannelViewModel) :
    (ChannelState) -> Unit {

    override fun invoke(state: ChannelState) {
        state.channelControlState?.currentUser?.let { user ->
            // Raised-hand emoji in the user's skin tone
            viewModel.sendEvent(
                ShowRaisedHand(
                    when {
                        // Tones 1, 2, 4 and 5 each have their own modifier. Any other value, such
                        // as 3 or 0, falls through to the else branch.
                        user.raisedHandTone == 1 -> "✋\uD83C\uDFFB"
                        user.raisedHandTone == 2 -> "✋\uD83C\uDFFC"
                        user.raisedHandTone == 4 -> "✋\uD83C\uDFFE"
                        user.raisedHandTone == 5 -> "✋\uD83C\uDFFF"
                        else -> "✋\uD83C\uDFFD"
                    }
                )
            )

            viewModel.execute(
                // The hand reads as raised unless the request failed (UnraiseHandResult lowers it).
                reducer = { s, it -> RaiseHandReducer(s, it).copy(isHandRaised = it !is com.airbnb.mvrx.Fail) },
                block = { raiseHandRequest(viewModel, state) }
            )
        }
    }
}
