/*
 * Configures an AlertDialog.Builder with a title, a message and two buttons. Cancel uses the
 * CancelDialogListener object, and the positive button uses a LeaveChannelListener holding the
 * fragment.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import app.channel.listeners.CancelDialogListener
import app.channel.listeners.LeaveChannelListener
import com.lanvitia.app.R

internal class OnlyModeratorLeavingDialog(
    private val fragment: ChannelFragment
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.exit_warning_last_moderator)
        builder.setMessage(R.string.exit_warning_last_moderator_explanation)
        builder.setNegativeButton(R.string.cancel, CancelDialogListener)
        builder.setPositiveButton(R.string.leave_the_house, LeaveChannelListener(fragment))
    }
}
