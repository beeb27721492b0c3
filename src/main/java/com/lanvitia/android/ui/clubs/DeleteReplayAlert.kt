/*
 * Sets up a dialog asking the user to confirm deleting one replay. A helper sets the title and
 * message, and Cancel uses a shared listener instance.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.CancelDialogListener
import app.club.ui.ClubChannelDialogListener
import com.lanvitia.app.R
import dialogs.AlertDialogHelper

class DeleteReplayAlert(
    private val fragment: ClubFragment,
    private val replayId: String
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.run {
            AlertDialogHelper.setTitleAndMessage(
                this,
                "\$this\$alertDialog",
                R.string.delete_replay_q,
                R.string.this_replay_will_no_longer_be_available
            )
            setNegativeButton(R.string.cancel, CancelDialogListener.INSTANCE)
            // Delete is tied to the replay id given when the alert was constructed.
            setPositiveButton(R.string.delete, ClubChannelDialogListener(fragment, replayId))
        }
    }
}
