/*
 * Fills a dialog with the migration-pending title and body, plus one positive button handled by
 * ClubSheetListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ClubSheetListener
import com.lanvitia.app.R

class MigrationPendingAlert(
    private val fragment: ClubFragment
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.run {
            // Fragment.getString needs an attached context, so invoke this only while the fragment
            // is attached.
            setTitle(fragment.getString(R.string.migration_pending_title))
            setMessage(R.string.migration_pending_body)
            setPositiveButton(
                fragment.getString(R.string.club_migration_got_it),
                ClubSheetListener(
                    fragment
                )
            )
        }
    }
}
