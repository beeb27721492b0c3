/*
 * Turns a ClubViewState into an UpdateMembershipSetting action on the fragment's view model. It
 * sends the value of club.isInviteOnly, but first asks the user to confirm in a dialog when that
 * value is true and there are pending invites.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ClubViewState
import club.UpdateMembershipSetting
import com.lanvitia.app.R

class MembershipSettingStateHandler(private val fragment: ClubFragment) : (ClubViewState) -> Unit? {
    /**
     * If state.response is null, the safe call skips the block and returns null; otherwise the
     * block runs with the response as its receiver.
     */
    override fun invoke(state: ClubViewState): Unit? = state.response?.run {
        val openToMembership = club.isInviteOnly
        // A missing invite count is treated as zero, so in that case the action is sent without a
        // dialog.
        val pendingClubInvitesCount = pendingClubInvitesCount ?: 0
        if (openToMembership && pendingClubInvitesCount > 0) {
            AlertDialog.Builder(fragment.requireContext()).apply {
                setTitle(R.string.are_you_sure)
                setMessage(R.string.club_confirm_make_membership_open)
                setNegativeButton(R.string.never_mind) { dialog, _ -> dialog.dismiss() }
                // The action is sent only from this positive button; the negative button just
                // dismisses the dialog, so nothing changes.
                setPositiveButton(R.string.sounds_good) { _, _ ->
                    fragment.viewModel.withAction(UpdateMembershipSetting(openToMembership))
                }
            }.show()
        } else {
            fragment.viewModel.withAction(UpdateMembershipSetting(openToMembership))
        }
    }
}
