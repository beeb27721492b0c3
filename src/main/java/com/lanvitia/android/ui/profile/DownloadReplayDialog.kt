/*
 * Fills an AlertDialog builder for a replay's audio download, with a title, a message and an open
 * button bound to the fragment and replay id.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import dialogs.AlertDialogHelper
import app.action3.ChannelTapListener

public final class DownloadReplayDialog : Function1<AlertDialog.Builder, Unit> {
    private final val fragment: ProfileFragment
    private final val replayId: String

    constructor(fragment: ProfileFragment, replayId: String) : super()  {
        this.fragment = fragment
        this.replayId = replayId
    }

    public override fun invoke(builder: AlertDialog.Builder) {
        AlertDialogHelper.setTitleAndMessage(builder, "\$this\$alertDialog", R.string.downloading_audio, R.string.the_audio_file_will_be_accessible)
        // Only a positive button is set here; no cancel button is added.
        builder
            .setPositiveButton(R.string.open, ChannelTapListener(this.fragment, this.replayId, 1))
    }
}
