/*
 * Fills an AlertDialog.Builder with a title, a message and two buttons asking the user to confirm
 * opening club membership; being a Function1, it can be passed wherever a builder-configuring
 * function is taken.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ClubMembershipSettingListener
import app.club.ui.DialogCancelSwitchListener
import com.lanvitia.app.R

internal class ConfirmMembershipOpenDialog(
    private val fragment: ClubFragment,
    private val membershipOpen: Boolean
) : Function1<AlertDialog.Builder, Unit> {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.setTitle(R.string.are_you_sure)
    builder.setMessage(R.string.club_confirm_make_membership_open)

    builder.setNegativeButton(R.string.never_mind, DialogCancelSwitchListener.CANCEL_SECOND)
    // The positive listener receives the same fragment and membershipOpen value that this class
    // was built with.
    builder.setPositiveButton(
        R.string.sounds_good,
        ClubMembershipSettingListener(fragment, membershipOpen)
    )
  }
}
