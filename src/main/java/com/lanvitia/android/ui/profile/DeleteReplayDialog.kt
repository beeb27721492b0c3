/*
 * Fills an AlertDialog builder with the delete-replay confirmation: a title and message, a cancel
 * button, and a delete button whose listener carries the fragment and replay id.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import dialogs.AlertDialogHelper
import app.action3.CancelOptionListener
import app.action3.ChannelDialogListener

public final class DeleteReplayDialog : Function1<AlertDialog.Builder, Unit> {
    private final val fragment: ProfileFragment
    private final val replayId: String

    constructor(fragment: ProfileFragment, replayId: String) : super()  {
        this.fragment = fragment
        this.replayId = replayId
    }

    public override fun invoke(builder: AlertDialog.Builder) {
        AlertDialogHelper.setTitleAndMessage(builder, "\$this\$alertDialog", R.string.delete_replay_q, R.string.this_replay_will_no_longer_be_available)
        builder.setNegativeButton(R.string.cancel, CancelOptionListener.SECOND)
        // The delete listener gets the replay id fixed at construction, so each dialog acts on the
        // replay it was built for.
        builder
            .setPositiveButton(R.string.delete, ChannelDialogListener(this.fragment, this.replayId, 1))
    }
}
