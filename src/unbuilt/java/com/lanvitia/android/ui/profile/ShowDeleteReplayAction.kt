/*
 * Configures a delete-replay confirmation. Cancel uses the shared usernameWarningDefault listener,
 * and delete hands the fragment, this replay id and the code 5 to a
 * MultiActionDialogClickListener.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.di2.MultiActionDialogClickListener

internal class ShowDeleteReplayAction(
    private val fragment: ProfileFragment,
    private val replayId: String
) : (AlertDialog.Builder) -> Unit {
    /**
     * Only fills in the builder and never calls create or show; showing is left to the holder of
     * the builder.
     */
    override fun invoke(dialog: AlertDialog.Builder) {
        dialog.setTitle(R.string.delete_replay_q)
        dialog.setMessage(R.string.this_replay_will_no_longer_be_available)
        dialog.setNegativeButton(R.string.cancel, EditWarningDialogClickListener.usernameWarningDefault)
        dialog.setPositiveButton(
            R.string.delete,
            MultiActionDialogClickListener(fragment, replayId, 5)
        )
    }
}
