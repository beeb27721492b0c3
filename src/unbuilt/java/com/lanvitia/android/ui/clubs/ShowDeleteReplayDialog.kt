/*
 * Sets up an AlertDialog that asks the user to confirm deleting a replay. Cancel uses the shared
 * dismiss listener, and Delete passes the fragment and replay id to a ReplayMenuListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.action.DismissDialogClickListener
import com.lanvitia.android.ui.clubs.ReplayMenuListener
import com.lanvitia.app.R

internal class ShowDeleteReplayDialog(
    private val clubFragment: ClubFragment,
    private val replayId: String
) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(R.string.delete_replay_q)
        alertDialog.setMessage(R.string.this_replay_will_no_longer_be_available)
        alertDialog.setNegativeButton(
            R.string.cancel,
            DismissDialogClickListener.instance
        )
        // The replay id captured at construction goes straight to ReplayMenuListener along with
        // the fragment.
        alertDialog.setPositiveButton(
            R.string.delete,
            ReplayMenuListener(clubFragment, replayId, 0)
        )
    }
}
