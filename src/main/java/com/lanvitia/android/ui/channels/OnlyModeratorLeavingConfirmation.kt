/*
 * Configures an AlertDialog.Builder for the last-moderator exit warning, with a title, an
 * explanation, a cancel button and a leave button. It only sets builder fields and never creates
 * or shows the dialog, so whoever invokes it must do that afterwards.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import app.channel.listeners.DialogCancelListener
import app.channel.listeners.LeaveChannelDialogListener
import com.lanvitia.app.R

class OnlyModeratorLeavingConfirmation(

    private val fragment: ChannelFragment

) : (AlertDialog.Builder) -> Unit {

    override fun invoke(builder: AlertDialog.Builder) {

        builder.setTitle(R.string.exit_warning_last_moderator)

        builder.setMessage(R.string.exit_warning_last_moderator_explanation)

        builder.setNegativeButton(

            R.string.cancel,

            DialogCancelListener.instance

        )

        builder.setPositiveButton(

            R.string.leave_the_house,

            LeaveChannelDialogListener(fragment)

        )

    }

}
