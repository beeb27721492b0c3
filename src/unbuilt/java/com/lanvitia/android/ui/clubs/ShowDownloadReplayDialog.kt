/*
 * Sets up an AlertDialog that tells the user the replay audio is downloading, with an Open button
 * that passes the replay id to OpenReplayClickListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import club.OpenReplayClickListener
import com.lanvitia.app.R

internal class ShowDownloadReplayDialog(
    private val clubFragment: ClubFragment,
    private val replayId: String
) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(R.string.downloading_audio)
        alertDialog.setMessage(R.string.the_audio_file_will_be_accessible)
        // No negative button is set, so Open is the only button.
        alertDialog.setPositiveButton(
            R.string.open,
            OpenReplayClickListener(clubFragment, replayId)
        )
    }
}
