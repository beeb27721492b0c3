/*
 * Configures the AlertDialog.Builder passed to invoke with a title, a message and two buttons. The
 * negative button uses DismissDialogListener.INSTANCE_A, and the positive button uses a
 * LeaveChannelDialogListener that holds this fragment.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import app.channel.listeners.DismissDialogListener
import app.channel.listeners.LeaveChannelDialogListener
import com.lanvitia.app.R

internal class OnlySpeakerLeavingDialog(
    private val fragment: ChannelFragment
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.exit_warning_not_started)
        builder.setMessage(R.string.exit_warning_not_started_explanation)
        builder.setNegativeButton(R.string.exit_warning_wait, DismissDialogListener.INSTANCE_A)
        builder.setPositiveButton(R.string.end_room, LeaveChannelDialogListener(fragment))
    }
}
