/*
 * Extension functions on a fragment that each build and show a confirmation dialog for one room
 * action. Each cancel button gets a shared listener that is passed as is, while each confirm
 * button gets a listener built around the given ChannelViewModel, so the action goes through that
 * view model. Each function calls requireContext, so it must run while the fragment is attached.
 */
package com.lanvitia.rooms.common.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.action2.ShowEndConfirmation
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.app.R
import dialoglisteners.DisableReplaysCancelListener
import dialoglisteners.DisableReplaysClickListener
import dialoglisteners.EndRoomCancelListener
import dialoglisteners.EndRoomClickListener
import dialoglisteners.HideFromAudienceCancelListener
import dialoglisteners.HideFromAudienceClickListener
import dialoglisteners.MakePublicCancelListener
import dialoglisteners.MakePublicClickListener

/**
 * Asks the user to confirm turning off replays for the room.
 */
fun Fragment.showDisableReplaysConfirmation(viewModel: ChannelViewModel) {
    AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.disable_replays_title)
        setMessage(R.string.disable_replays_description)
        setNegativeButton(R.string.cancel, DisableReplaysCancelListener)
        setPositiveButton(R.string.disable, DisableReplaysClickListener(viewModel))
    }.show()
}

fun Fragment.showEndRoomDialog(effect: ShowEndConfirmation, viewModel: ChannelViewModel) {
    AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.are_you_sure)
        // The end-room message is formatted with the user count carried by the effect.
        setMessage(getString(R.string.room_end_confirmation_description, effect.userCount))
        setNegativeButton(R.string.cancel, EndRoomCancelListener)
        setPositiveButton(
            R.string.end_room,
            EndRoomClickListener(viewModel)
        )
    }.show()
}

/**
 * Asks the user to confirm hiding content from the replay audience.
 */
fun Fragment.showHideFromReplayAudienceConfirmation(viewModel: ChannelViewModel) {
    AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.hide_from_audience_title)
        setMessage(R.string.hide_from_audience_description)
        setNegativeButton(R.string.cancel, HideFromAudienceCancelListener)
        setPositiveButton(
            R.string.hide,
            HideFromAudienceClickListener(viewModel)
        )
    }.show()
}

fun Fragment.showConfirmMakeClubChannelPublic(viewModel: ChannelViewModel) {
    // withState reads the view model's current state once, so the message is chosen when the
    // dialog opens and does not change afterwards.
    withState(viewModel) { state ->
        val messageRes = when {
            // Admin or owner status is checked before club rules, so an owner of a club that has
            // rules still gets the admin message.
            state.isClubAdmin || state.isClubOwner -> R.string.confirm_room_public_club_admin
            // If the channel or its club is null, the rules check fails and the generic message is
            // used.
            state.channel?.club?.rules != null -> R.string.confirm_room_public_club_with_rules
            else -> R.string.confirm_room_public_club
        }

        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.confirm_room_public_dialog_title)
            setMessage(messageRes)
            setNegativeButton(R.string.never_mind, MakePublicCancelListener)
            setPositiveButton(R.string.yup, MakePublicClickListener(viewModel))
        }.show()
    }
}
