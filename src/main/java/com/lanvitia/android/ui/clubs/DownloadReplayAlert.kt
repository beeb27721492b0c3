/*
 * Sets up a notice about a replay's audio download, with the title and message set by the helper.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ChannelActionListener
import com.lanvitia.app.R
import dialogs.AlertDialogHelper

class DownloadReplayAlert(
    private val fragment: ClubFragment,
    private val replayId: String
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.run {
            AlertDialogHelper.setTitleAndMessage(
                this,
                "\$this\$alertDialog",
                R.string.downloading_audio,
                R.string.the_audio_file_will_be_accessible
            )
            // No negative button is set, so Open is the only button. It passes the fragment and
            // replay id on.
            setPositiveButton(R.string.open, ChannelActionListener(fragment, replayId))
        }
    }
}
