/*
 * Sets up an AlertDialog with a migration-pending title and body and a positive button wired to a
 * LeaveClubClickListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.action.LeaveClubClickListener
import com.lanvitia.app.R

internal class MigrationPendingDialog(
    private val clubFragment: ClubFragment
) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(clubFragment.getString(R.string.migration_pending_title))
        alertDialog.setMessage(R.string.migration_pending_body)
        // No negative button is set, so this is the only button the dialog offers.
        alertDialog.setPositiveButton(
            clubFragment.getString(R.string.club_migration_got_it),
            LeaveClubClickListener(clubFragment, 2)
        )
    }
}
