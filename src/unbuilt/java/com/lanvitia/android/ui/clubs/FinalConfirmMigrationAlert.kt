/*
 * Fills the final migration confirmation dialog. Cancel has no listener, so it only dismisses the
 * dialog. Confirm hands the fragment and club id to MigrationConfirmClickListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R

class FinalConfirmMigrationAlert(
    private val fragment: ClubFragment,
    private val clubId: Int
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.run {
            setTitle(fragment.getString(R.string.final_confirmation_title))
            setMessage(R.string.final_confirmation_body)
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(
                fragment.getString(R.string.yep_lets_do_it),
                MigrationConfirmClickListener(fragment, clubId)
            )
        }
    }
}
