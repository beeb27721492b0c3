/*
 * Sets up an AlertDialog builder as a final confirmation step. The positive button passes the
 * fragment and migration type to a MigrationConfirmClickListener, and Cancel has no listener, so
 * it only closes the dialog.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import club.MigrationConfirmClickListener
import com.lanvitia.app.R

internal class FinalConfirmMigrationDialog(
    private val clubFragment: ClubFragment,
    private val migrationType: Int
) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(clubFragment.getString(R.string.final_confirmation_title))
        alertDialog.setMessage(R.string.final_confirmation_body)
        alertDialog.setNegativeButton(R.string.cancel, null)
        // migrationType goes from the constructor to the listener unchanged.
        alertDialog.setPositiveButton(
            clubFragment.getString(R.string.yes_im_sure),
            MigrationConfirmClickListener(clubFragment, migrationType)
        )
    }
}
