/*
 * Shows the final migration confirmation dialog, then runs MigrationShortDetailsStateHandler on
 * the fragment's view-model state.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import flow.FlowExtensions

class MigrationShortDetailsAction(
    private val fragment: ClubFragment,
    private val clubId: Int
) : () -> Unit {
    override fun invoke() {
        AlertDialog.Builder(fragment.requireContext()).apply {
            FinalConfirmMigrationAlert(fragment, clubId)(this)
        }.show()

        // This runs as soon as show() returns, without waiting for any button press.
        FlowExtensions.withState(
            fragment.requireViewModel(),
            MigrationShortDetailsStateHandler(fragment, clubId)
        )
    }
}
