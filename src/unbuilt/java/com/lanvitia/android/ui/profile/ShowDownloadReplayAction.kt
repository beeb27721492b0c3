/*
 * Configures a download-replay notice whose open button hands the fragment, this replay id and the
 * code 1 to a FragmentActionClickListener.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.di2.FragmentActionClickListener

internal class ShowDownloadReplayAction(
    private val fragment: ProfileFragment,
    private val replayId: String
) : (AlertDialog.Builder) -> Unit {
    /**
     * Sets no negative button, so open is the only action offered.
     */
    override fun invoke(dialog: AlertDialog.Builder) {
        dialog.setTitle(R.string.downloading_audio)
        dialog.setMessage(R.string.the_audio_file_will_be_accessible)
        dialog.setPositiveButton(
            R.string.open,
            FragmentActionClickListener(fragment, replayId, 1)
        )
    }
}
