/*
 * Callback with no arguments that builds a dialog, applies FinalConfirmMigrationDialog with the
 * given migration type, and shows it.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog

internal class ShowClubMigrationDetails(
    private val clubFragment: ClubFragment,
    private val migrationType: Int
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached.
        AlertDialog.Builder(
            clubFragment.requireContext()
        ).apply(
            FinalConfirmMigrationDialog(
                clubFragment = clubFragment,
                migrationType = migrationType
            )
        ).show()
    }
}
