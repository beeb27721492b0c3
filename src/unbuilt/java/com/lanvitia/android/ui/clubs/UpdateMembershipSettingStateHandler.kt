/*
 * Decides from the current ClubViewState whether a membership setting change first needs a
 * confirmation dialog or goes straight to the view model as UpdateMembershipAction.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ClubViewState
import app.club.ui.UpdateMembershipAction

internal class UpdateMembershipSettingStateHandler(
    private val fragment: ClubFragment
) : Function1<ClubViewState, Unit?> {
  override fun invoke(state: ClubViewState): Unit? {
    // Returns null while no club response is loaded, and Unit once the change is handled.
    val clubResponse = state.clubResponse ?: return null

    val membershipOpen = clubResponse.club.isMembershipClosed
    // A null memberCount counts as 0, so a count of 0 skips the dialog and dispatches directly.
    if (membershipOpen && (clubResponse.memberCount ?: 0) > 0) {
      val builder = AlertDialog.Builder(fragment.requireContext())
      ConfirmMembershipOpenDialog(fragment, membershipOpen).invoke(builder)
      builder.show()
    } else {
      fragment.viewModel.processAction(UpdateMembershipAction(membershipOpen))
    }
    return Unit
  }
}
