/*
 * Handler for a raise-hand toggle that routes on the channel state. If the user can't raise a
 * hand, it shows the People tab. If the hand is already raised, it launches UnraiseHand. Otherwise
 * it raises the hand, or on the first try shows a tutorial instead.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowPeopleTab
import app.channel.action.ShowRaiseHandTutorial
import app.replay.ChannelState
import com.lanvitia.android.shared.preferences.NuxKey

class ToggleRaiseHandHandler(
    private val viewModel: ChannelViewModel
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        if (!state.canRaiseHand) {
            viewModel.sendEvent(
                ShowPeopleTab
            )
        }
        // Otherwise, handle raising your hand
        else if (state.isHandRaised) {
            viewModel.launchAction(UnraiseHand(viewModel))
        } else {
            val hasSeenEducation =
                viewModel.userPrefs.getBoolean(NuxKey.KEY_SEEN_RAISE_HAND_EDUCATION, false)

            if (hasSeenEducation) {
                viewModel.launchAction(RaiseHandStateHandler(viewModel))
            } else {
                // The flag is stored before the tutorial is shown, so the next toggle raises the
                // hand directly; this first toggle does not raise it.
                viewModel.userPrefs.putBoolean(NuxKey.KEY_SEEN_RAISE_HAND_EDUCATION, true)
                viewModel.sendEvent(
                    ShowRaiseHandTutorial
                )
            }
        }
    }
}
