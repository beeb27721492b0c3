/*
 * Sets up a confirmation dialog for removing a replay from the club. A helper sets the title and
 * message, and Cancel uses a shared listener instance. Remove hands the fragment and the captured
 * replay id to ChannelDismissListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ChannelDismissListener
import app.club.ui.ClubCancelListener
import com.lanvitia.app.R
import dialogs.AlertDialogHelper

class RemoveReplayAlert(
    private val fragment: ClubFragment,
    private val replayId: String
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.run {
            AlertDialogHelper.setTitleAndMessage(
                this,
                "\$this\$alertDialog",
                R.string.remove_replay_from_club_q,
                R.string.this_replay_will_no_longer_appear
            )
            setNegativeButton(R.string.cancel, ClubCancelListener.INSTANCE)
            setPositiveButton(R.string.remove, ChannelDismissListener(fragment, replayId))
        }
    }
}
